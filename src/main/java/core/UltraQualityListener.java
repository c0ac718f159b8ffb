package core;

import android.view.View;

import com.dralador.basegpt.images.ImageGeneratorActivity;

/**
 * Image generator, "Ultra" quality radio: checks it alone, saves "quality" = "ultra" and makes it the
 * selected quality; a user without pro falls back to Default and
 * is shown the pro screen.
 */
public final class UltraQualityListener implements View.OnClickListener {
    public final ImageGeneratorActivity activity;
    public final int mode;

    public UltraQualityListener(ImageGeneratorActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        DefaultQualityListener.select(activity, "ultra");
    }
}
