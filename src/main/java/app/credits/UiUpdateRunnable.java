package app.credits;

import android.view.View;
import android.widget.Toast;

import com.dralador.texttoimage.activities.MainActivity;

/**
 * App roles of this runnable. Mode 2: the image generator's credit balance is refreshed from the
 * loaded user credits (this month's plus extra). Mode 3: a failed image generation on MainActivity:
 * progress hidden, the user told, Generate back and the busy flag cleared.
 */
public final class UiUpdateRunnable implements Runnable {
    public final Object target;
    public final int mode;

    public UiUpdateRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 2) {
            CreditsManager manager = (CreditsManager) target;
            if (manager.userCredits == null) {
                return;
            }
            manager.credits = Math.max(0, manager.userCredits.totalCreditsThisMonth) + Math.max(0, manager.userCredits.extraCredits);
            if (manager.activity != null) {
                manager.creditsView = manager.activity.creditsText;
            }
            if (manager.creditsView != null) {
                manager.creditsView.setText(String.valueOf(manager.credits));
            }
            return;
        }
        MainActivity activity = (MainActivity) target;
        activity.hideProgress();
        activity.isGenerating = false;
        if (activity.generateButton != null) {
            activity.generateButton.setVisibility(View.VISIBLE);
        }
        Toast.makeText(activity, "Could not generate the image, please try again", Toast.LENGTH_LONG).show();
    }
}
