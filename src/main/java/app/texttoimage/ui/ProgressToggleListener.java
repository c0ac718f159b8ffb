/*
 * Forwards each generation-ended event to the UI thread, where ResultVisibilityRunnable updates
 * MainActivity's pro views from the flag.
 */
package app.texttoimage.ui;

import com.dralador.texttoimage.activities.MainActivity;

public final class ProgressToggleListener implements billing.GenerationListener {
    public final MainActivity activity;

    public ProgressToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGenerationEnded(boolean halt) {
        activity.runOnUiThread(new ResultVisibilityRunnable(this, halt));
    }
}
