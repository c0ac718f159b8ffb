/*
 * Runs when the generate button is tapped. It checks the prompt, counts daily prompts for non-pro
 * users and shows a pro bottom sheet once the limit is passed, and starts an interstitial ad load
 * for non-pro users. It then hides the button and hands the prompt to TranslateTask. The
 * translation, or the original prompt on failure, reaches ImageGeneratorHelper through
 * TranslationCallback. MainActivity's isGenerating flag, set here, keeps further taps out.
 */
package app.texttoimage.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dralador.basegpt.model.ArtStyles;
import com.dralador.texttoimage.R;
import com.dralador.texttoimage.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.credits.AppUtils;
import app.credits.DialogDismissListener;
import app.credits.TranslateTask;

import app.remote.RemoteConfig;

import app.credits.DialogManager;

public final class PromptSubmitListener implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public PromptSubmitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // isGenerating is set true below when generation starts. While it stays true, taps are ignored.
        if (activity.isGenerating) return;
        // Hiding the keyboard is best effort; any exception is swallowed so the submission
        // continues.
        try {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.promptEditText.getWindowToken(), 0);
        } catch (Exception ignored) {}

        // The chosen style is saved under artStyle before the prompt is checked, so it is stored
        // even when the prompt is then rejected.
        if (activity.holder.selectedStyle == null) {
            new ArtStyles.ArtStyle().setStyle("Enhanced");
        } else {
            AppUtils.saveString(activity.getApplicationContext(), "artStyle", activity.holder.selectedStyle.getStyle());
        }

        activity.promptText = activity.promptEditText.getText().toString();
        // A prompt of fewer than three characters, empty included, is rejected with a toast before
        // the daily counter is touched.
        if (activity.promptText.isEmpty() || activity.promptText.length() < 3) {
            Toast.makeText(activity.getApplicationContext(), "Please enter a prompt", Toast.LENGTH_SHORT).show();
            return;
        }

        boolean bypass = false;
        // The counter is incremented before the check, so with a limit of 5 the sixth prompt is
        // blocked. Blocked attempts keep incrementing the counter.
        if (!AppUtils.isProUser(activity)) {
            int usage = activity.getSharedPreferences("dailyUsage", Context.MODE_PRIVATE).getInt("dailyUsage", 0);
            AppUtils.saveInt(activity, "dailyUsage", usage + 1);
            // The count is read back from the dailyUsage preferences after saving, so saveInt must
            // write to that same file and key for the increment to be seen here.
            if (activity.getSharedPreferences("dailyUsage", Context.MODE_PRIVATE).getInt("dailyUsage", 0)
                    > RemoteConfig.getInstance().maxDailyTextPrompt) {
                if (DialogManager.instance == null) DialogManager.instance = new DialogManager();
                DialogManager.instance.getClass();
                View content = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_pro, null);
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                dialog.setContentView(content);
                View parent = (View) content.getParent();
                // The sheet opens expanded at full screen height and cannot be dragged to a hidden
                // or collapsed state.
                BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(parent);
                behavior.setPeekHeight(activity.getResources().getDisplayMetrics().heightPixels);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setHideable(false);
                behavior.setSkipCollapsed(true);
                dialog.show();
                parent.findViewById(R.id.get_pro).setOnClickListener(new SheetClickListener(activity, dialog, 0));
                parent.findViewById(R.id.close_pro).setOnClickListener(new DialogDismissListener(dialog, 4));
            } else {
                bypass = true;
            }
        } else {
            bypass = true;
        }
        // Execution continues only for pro users or for non-pro users still within the limit; a
        // blocked attempt ends here with the sheet shown.
        if (!bypass) return;

        if (!AppUtils.isProUser(activity.getApplicationContext())) {
            ads.interstitial.AdManager manager = ads.interstitial.AdManager.getInstance();
            v8.AdEventHolder events = new v8.AdEventHolder();
            MainActivity mainActivity = activity;
            // The ad unit id follows the package name: a texttoimage match overrides a supergpt
            // match, and any other package keeps the default.
            String id = "ca-app-pub-0000000000000000/0000000003";
            if (mainActivity.getApplication().getPackageName().contains("supergpt")) {
                id = "ca-app-pub-0000000000000000/0000000002";
            }
            String id2 = id;
            if (mainActivity.getApplication().getPackageName().contains("texttoimage")) {
                id2 = "ca-app-pub-0000000000000000/0000000001";
            }
            com.google.android.gms.ads.AdRequest ad = new com.google.android.gms.ads.AdRequest(new com.google.android.gms.ads.AdRequest.Builder());
            com.google.android.gms.ads.interstitial.InterstitialAd.load(mainActivity, id2, ad, new ads.interstitial.InterstitialLoadListener(manager, events, mainActivity));
        }

        // The button is hidden and isGenerating is set before translation starts, which blocks a second
        // submission.
        activity.generateButton.setVisibility(android.view.View.GONE);
        activity.isGenerating = true;
        String prompt = activity.promptText;
        gallery.ui.ImageGeneratorHelper helper = new gallery.ui.ImageGeneratorHelper(this);
        TranslateTask task = new TranslateTask();
        task.callback = new TranslationCallback(helper, prompt);
        // The prompt is sent with an auto-detected source language and English as the target.
        task.execute(prompt, "auto", "en");
    }
}
