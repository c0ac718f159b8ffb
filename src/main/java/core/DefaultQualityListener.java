package core;

import android.content.Intent;
import android.view.View;

import com.dralador.basegpt.activities.ProActivity;
import com.dralador.basegpt.images.ImageGeneratorActivity;

import app.credits.AppUtils;

/**
 * Image generator, "Default" quality radio: checks it alone, saves "quality" = "default" and makes it the
 * selected quality.
 */
public final class DefaultQualityListener implements View.OnClickListener {
    public final ImageGeneratorActivity activity;
    public final int mode;

    public DefaultQualityListener(ImageGeneratorActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        DefaultQualityListener.select(activity, "default");
    }

    /** Checks the quality's radio alone, saves it and selects it; without pro, Default is kept and the pro screen opens. */
    static void select(ImageGeneratorActivity activity, String quality) {
        if (!"default".equals(quality) && !AppUtils.isProUser(activity)) {
            quality = "default";
            activity.startActivity(new Intent(activity, ProActivity.class));
        }
        activity.defaultQualityButton.setChecked("default".equals(quality));
        activity.highQualityButton.setChecked("high".equals(quality));
        activity.ultraQualityButton.setChecked("ultra".equals(quality));
        activity.selectedQuality = quality;
        AppUtils.saveString(activity.getApplicationContext(), "quality", quality);
    }
}
