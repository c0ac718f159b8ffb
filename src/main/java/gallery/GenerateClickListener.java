/*
 * Validates a prompt, checks credits and starts one image generation request, refusing a second
 * one while a request is in flight. The busy flag hasCredits is raised here and cleared on other
 * paths, such as the failure runnable that restores the Generate button. The request body is a
 * Prompt serialized with Gson and posted through the shared ApiClient, and the reply goes to an
 * ImagePromptCallback that wraps an ImageGeneratorHelper for this screen.
 */
package gallery;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dralador.basegpt.images.ImageGeneratorActivity;
import com.dralador.basegpt.model.ArtStyles;
import com.dralador.basegpt.model.Prompt;
import com.google.gson.Gson;

import api.ApiClient;
import app.credits.AppUtils;
import app.credits.CreditsManager;
import app.remote.ImagePromptCallback;
import gallery.ui.CreditInfoClickListener;
import gallery.ui.ImageGeneratorHelper;

/**
 * The generator's Generate button. A prompt of 3 characters or more, with credits enough for the
 * selected quality (default 1, high 2, ultra 3), is posted with the selected style; the answer
 * reaches ImageGeneratorHelper.handleImageResult. Without enough credits the credit info opens.
 */
public final class GenerateClickListener implements View.OnClickListener {
    public final ImageGeneratorActivity activity;

    public GenerateClickListener(ImageGeneratorActivity activity) {
        this.activity = activity;
    }

    /**
     * Credit price by quality: "ultra" costs 3 and "high" costs 2; anything else, including
     * "default", null or an unknown name, costs 1.
     */
    public static int cost(String quality) {
        return "ultra".equals(quality) ? 3 : "high".equals(quality) ? 2 : 1;
    }

    @Override
    public void onClick(View view) {
        // hasCredits stays set while a generation runs
        if (activity.hasCredits) {
            return;
        }
        String text = activity.promptInput.getText().toString().trim();
        // Length is counted after trimming, so "  ab " (2 characters) is rejected while "cat"
        // passes.
        if (text.length() < 3) {
            Toast.makeText(activity, "Please enter a prompt", Toast.LENGTH_SHORT).show();
            return;
        }
        CreditsManager creditsManager = CreditsManager.getInstance();
        // Checked against the locally held credit count: with 2 credits a high request (cost 2)
        // goes ahead but an ultra one (cost 3) is refused. Nothing is deducted here.
        if (creditsManager.credits < cost(activity.selectedQuality)) {
            Toast.makeText(activity, "Not enough credits", Toast.LENGTH_SHORT).show();
            new CreditInfoClickListener(activity).onClick(view);
            return;
        }
        // Hiding the keyboard is best effort; any failure is swallowed so the request still goes
        // out.
        try {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.promptInput.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
        activity.prompt = text;
        // Raised before the request is sent, so further taps return at the top until a result or
        // failure path clears it.
        activity.hasCredits = true;
        activity.generateButton.setVisibility(View.GONE);
        if (activity.previewImage != null) {
            activity.previewImage.setVisibility(View.VISIBLE);
            AlphaAnimation pulse = new AlphaAnimation(1f, 0.3f);
            pulse.setDuration(700);
            pulse.setRepeatCount(Animation.INFINITE);
            pulse.setRepeatMode(Animation.REVERSE);
            activity.previewImage.startAnimation(pulse);
        }
        ArtStyles.ArtStyle style = activity.styleAdapter == null ? null : activity.styleAdapter.selectedStyle;
        Prompt prompt = new Prompt();
        prompt.deviceId = AppUtils.getDeviceId(activity);
        prompt.token = prompt.deviceId;
        prompt.imagePrompt = text;
        prompt.email = creditsManager.userEmail;
        prompt.app = activity.getPackageName();
        // With no adapter or no selected style, the request asks for "Original".
        prompt.style = style == null ? "Original" : style.getStyle();
        prompt.quality = activity.selectedQuality;
        prompt.imageToProcess = "";
        prompt.isProUser = AppUtils.isProUser(activity);
        // The shared ApiClient is created here on first use if nothing has built it yet.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        // The callback receives both a helper bound to this activity and the activity itself, so
        // results and failures both update this screen.
        ApiClient.instance.post(new Gson().toJson(prompt), "texttoimage/generateImageWithStyle", 60,
                new ImagePromptCallback(new ImageGeneratorHelper(activity), activity));
    }
}
