package core;

import android.view.View;

import com.dralador.basegpt.images.ImageGeneratorActivity;

/**
 * Image generator, "High" quality radio: checks it alone, saves "quality" = "high" and makes it the
 * selected quality; a user without pro falls back to Default and
 * is shown the pro screen.
 */
public final class HighQualityListener implements View.OnClickListener {
    public final ImageGeneratorActivity activity;
    public final int mode;

    public HighQualityListener(ImageGeneratorActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        DefaultQualityListener.select(activity, "high");
    }
}
