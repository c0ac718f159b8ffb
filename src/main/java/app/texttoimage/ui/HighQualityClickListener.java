/*
 * Handles the high-quality option in MainActivity. Action 0 always opens ProActivity. Any other
 * action selects high quality for pro users, and for everyone else reverts to default quality and
 * opens ProActivity. The three radio buttons are set by hand so that exactly one stays checked,
 * and the stored "quality" value becomes "high" or "default".
 */
package app.texttoimage.ui;

import android.content.Intent;
import android.view.View;

import com.dralador.texttoimage.activities.MainActivity;
import com.dralador.texttoimage.activities.ProActivity;

import app.credits.AppUtils;

public final class HighQualityClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public HighQualityClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 opens the upgrade screen without reading pro status, touching the radios or
        // changing the stored quality.
        switch (action) {
            case 0:
                MainActivity mainActivity = activity;
                mainActivity.startActivity(new Intent(mainActivity, ProActivity.class));
                return;
            default:
                MainActivity qualityActivity = activity;
                // Pro status is read on every click, so a purchase completed in ProActivity takes
                // effect on the next tap without a new listener.
                if (AppUtils.isProUser(qualityActivity)) {
                    qualityActivity.highQualityRadio.setChecked(true);
                    qualityActivity.defaultQualityRadio.setChecked(false);
                    qualityActivity.ultraQualityRadio.setChecked(false);
                    AppUtils.saveString(qualityActivity.getApplicationContext(), "quality", "high");
                    return;
                }
                // Non-pro users fall back to the default quality and are sent to the upgrade screen
                qualityActivity.defaultQualityRadio.setChecked(true);
                qualityActivity.highQualityRadio.setChecked(false);
                qualityActivity.ultraQualityRadio.setChecked(false);
                // This branch stores through the activity, while the pro branch uses the
                // application context.
                AppUtils.saveString(qualityActivity, "quality", "default");
                qualityActivity.startActivity(new Intent(qualityActivity, ProActivity.class));
                return;
        }
    }
}
