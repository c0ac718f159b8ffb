/*
 * Ticks once a second for 45 seconds, advancing MainActivity's retryCount, progress bar and status
 * text; onFinish does nothing.
 */
package app.texttoimage.ui;

import com.dralador.texttoimage.activities.MainActivity;

public final class ImageGenerationTimer extends android.os.CountDownTimer {
    public final MainActivity activity;

    public ImageGenerationTimer(MainActivity activity) {
        super(45000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {}

    @Override
    public void onTick(long millisUntilFinished) {
        activity.retryCount++;
        activity.progressBar.setProgress(activity.retryCount);
        // Stage is retryCount / 11, capped at 3. For example, 23 gives 2, shown as "Generating
        // image 3 / 4" on the tick where the stage changes; other ticks show the styling message.
        int modi = activity.retryCount / 11;
        if (modi > 3) { modi = 3; }
        if (modi != activity.maxStyles) {
            activity.maxStyles = modi;
            activity.progressText.setText(new StringBuilder().append("Generating image ").append(modi + 1).append(" / 4").toString());
        } else {
            activity.progressText.setText("Adding style to images...");
        }
    }
}
