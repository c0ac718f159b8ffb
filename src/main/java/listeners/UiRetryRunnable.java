package listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.dralador.basegpt.activities.ShareActivity;
import com.dralador.basegpt.images.ImageGeneratorActivity;

/**
 * Mode 1: ShareActivity, after summarizeUrl: once the result page has loaded (checked each second,
 * at most ten times), Readability is injected so that the article reaches the listener. Mode 2: a
 * failed generation on the image generator: the user is told, Generate comes back and the busy flag
 * clears. Mode 3 is the Firestore stream health check (SDK role, no app call site).
 */
public final class UiRetryRunnable implements Runnable {
    public final Object target;
    public final int mode;
    public int tries;

    public UiRetryRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1: {
                ShareActivity activity = (ShareActivity) target;
                if (activity.isFinishing() || activity.webView == null) {
                    return;
                }
                if (activity.webView.getProgress() < 100 && ++tries < 10) {
                    new Handler(Looper.getMainLooper()).postDelayed(this, 1000);
                    return;
                }
                activity.injectReadability();
                return;
            }
            case 2: {
                ImageGeneratorActivity activity = (ImageGeneratorActivity) target;
                Toast.makeText(activity, "Could not generate the image, please try again", Toast.LENGTH_LONG).show();
                if (activity.previewImage != null) {
                    activity.previewImage.clearAnimation();
                    activity.previewImage.setVisibility(View.GONE);
                }
                activity.generateButton.setVisibility(View.VISIBLE);
                activity.hasCredits = false;
                return;
            }
            default:
                // Firestore stream health check: nothing of the app runs here.
        }
    }
}
