package core;

import android.content.Intent;
import android.view.View;

import com.dralador.basegpt.activities.ProActivity;
import com.dralador.basegpt.images.ImageGeneratorActivity;

import app.credits.AppUtils;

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
        String quality = "high";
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
