/*
 * One class serves several callback roles through a single owner field, which each method casts to
 * a different type, so each method works only when the helper was built with the matching owner.
 * generateImage expects a prompt submit listener, handleImageResult an image generator activity,
 * then a CountDownLatch, handle a connector holder, test a campaign cache client and apply a data
 * source. Any other owner makes the cast throw ClassCastException.
 */
package gallery.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.dralador.basegpt.images.ImageGeneratorActivity;
import com.dralador.basegpt.model.Prompt;
import com.dralador.texttoimage.activities.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import api.ApiClient;
import api.ImageRequestCallback;

import app.credits.AppUtils;

import app.texttoimage.ui.ImageGenerationTimer;
import app.texttoimage.ui.MultiRoleCallback;
import app.texttoimage.ui.PromptSubmitListener;

import connector.ConnectorHolder;
import deferred.DeferredValue;
import deferred.ValueProvider;
import events.EventConnector;
import functions.Condition;
import functions.Mapper;
import inapp.CampaignCacheClient;
import com.google.gson.Gson;
import proto.CampaignEvent;
import stream.DataSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ImageGeneratorHelper implements Continuation, DeferredValue.Handler, Condition, Mapper {
    public final Object owner;

    /**
     * Resets the progress bar to 0 of 45, restarts the countdown timer, encodes the selected
     * bitmap if there is one, and posts the prompt as JSON to the generateImageWithStyle endpoint.
     * Style and quality are read from their own preference files, defaulting to "Original" and
     * "default".
     */
    public final void generateImage(String imagePrompt) {
        MainActivity activity = ((PromptSubmitListener) owner).activity;
        Objects.requireNonNull(activity);
        Toast.makeText(activity, "Generating image...", Toast.LENGTH_LONG).show();
        String artStyle = activity.getSharedPreferences("artStyle", Context.MODE_PRIVATE).getString("artStyle", "Original");
        activity.defaultQuality = activity.getSharedPreferences("quality", Context.MODE_PRIVATE).getString("quality", "default");
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.progressLayout.setVisibility(View.VISIBLE);
        activity.progressBar.setProgress(0);
        activity.progressBar.setMax(45);
        activity.retryCount = 0;
        CountDownTimer timer = activity.countdownTimer;
        // An earlier countdown is cancelled first so it does not keep running alongside the new
        // one.
        if (timer != null) {
            timer.cancel();
        }
        (activity.countdownTimer = new ImageGenerationTimer(activity)).start();

        String encodedImage;
        if (activity.selectedBitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            int quality = 100;
            activity.selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] bytes = stream.toByteArray();
            // Lower the JPEG quality until the image is at most 4 MB
            while (bytes.length > 4194304 && quality > 0) {
                // Quality steps down 100, 90, 80 and so on; at 0 the loop stops even if the data
                // is still above 4 MB, and that last result is sent.
                quality -= 10;
                stream.reset();
                activity.selectedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                bytes = stream.toByteArray();
            }
            // Base64.DEFAULT wraps the output in lines; the text goes into the request's
            // imageToProcess field.
            encodedImage = Base64.encodeToString(bytes, Base64.DEFAULT);
        } else {
            // An empty string means no image is attached, which also picks the shorter timeout
            // below.
            encodedImage = "";
        }

        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient apiClient = ApiClient.instance;
        String imageQuality = activity.defaultQuality;
        MultiRoleCallback callback = new MultiRoleCallback(activity, imagePrompt);
        Objects.requireNonNull(apiClient);
        Prompt prompt = new Prompt();
        prompt.deviceId = AppUtils.getDeviceId(activity);
        prompt.text = null;
        prompt.imagePrompt = imagePrompt;
        prompt.token = AppUtils.getDeviceId(activity);
        prompt.email = "support@mail.example";
        prompt.proUserToken = activity.getSharedPreferences("proUserToken", Context.MODE_PRIVATE).getString("proUserToken", "");
        prompt.proUserId = activity.getSharedPreferences("proUserId", Context.MODE_PRIVATE).getString("proUserId", "");
        prompt.app = activity.getPackageName();
        prompt.style = artStyle;
        prompt.quality = imageQuality;
        prompt.imageToProcess = encodedImage;
        prompt.isProUser = AppUtils.isProUser(activity);
        // With an image attached, the timeout argument is 90 instead of 60.
        apiClient.post(new Gson().toJson(prompt), "texttoimage/generateImageWithStyle",
                !TextUtils.isEmpty(encodedImage) ? 90 : 60, new ImageRequestCallback(callback, activity));
        // Logged as soon as the request is sent, whatever its outcome.
        FirebaseAnalytics.getInstance(activity).logEvent("generate_art", null);
    }

    /**
     * Casts the input to Boolean and returns the owner data source unchanged; a non-Boolean input
     * throws ClassCastException.
     */
    @Override
    public final Object apply(Object o1) {
        DataSource b = (DataSource) owner;

        Boolean res = (Boolean) o1;
        return b;
    }

    /**
     * Counts down the owner latch once when the task completes, releasing a waiting thread; the
     * continuation result is null.
     */
    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) owner;
        countDownLatch.countDown();
        return null;
    }

    /**
     * Stores the provided connector in the owner holder and initializes it inside the same lock,
     * so code synchronizing on the holder sees it only after initialization; a null value is
     * stored as is.
     */
    @Override
    public final void handle(ValueProvider provider) {
        ConnectorHolder taskRef = (ConnectorHolder) this.owner;
        synchronized (taskRef) {
            EventConnector data = (EventConnector) provider.get();
            taskRef.connector = data;
            if (data != null) {
                data.initialize();
            }
        }
    }

    /**
     * A URL counts as success unless it is null, empty or "error". Success adds one to the stored
     * image count and posts a type 0 MainThreadTask to show the image, while failure posts a retry
     * runnable. Both go through a main looper handler, so UI work runs on the main thread whatever
     * thread calls this.
     */
    public final void handleImageResult(String url, String prompt) {
        ImageGeneratorActivity context = (ImageGeneratorActivity) owner;
        Objects.requireNonNull(context);
        if (url != null && !url.equals("") && !url.equals("error")) {
            AppUtils.saveInt(context, "imageCount", context.getSharedPreferences("imageCount", Context.MODE_PRIVATE).getInt("imageCount", 0) + 1);
            new Handler(Looper.getMainLooper()).post(new MainThreadTask(context, url, prompt, 0));
        } else {
            new Handler(Looper.getMainLooper()).post(new listeners.UiRetryRunnable(context, 2));
        }
    }

    @Override
    public boolean test(Object event) {
        // Eligible before the campaign end time; without one, until a day after the cache file was last written
        CampaignCacheClient client = (CampaignCacheClient) owner;
        CampaignEvent campaignEvent = (CampaignEvent) event;
        // With no end time and a cache file written at 10:00, events pass until 10:00 the next
        // day; with no cache file at all, every event without an end time passes.
        boolean endTime = campaignEvent.getEndTimeMillis() != 0 ? client.clock.now() < campaignEvent.getEndTimeMillis() :
                !new File(client.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file").exists() ||
                        client.clock.now() < new File(client.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file").lastModified() +
                                TimeUnit.DAYS.toMillis(1L);
        return endTime;
    }

    public ImageGeneratorHelper(Object owner) {
        this.owner = owner;
    }
}
