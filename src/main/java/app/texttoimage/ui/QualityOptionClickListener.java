/*
 * Handles two MainActivity clicks chosen by action: 0 expands the bottom sheet, and any other
 * value selects default quality.
 */
package app.texttoimage.ui;

import android.view.View;

import com.dralador.texttoimage.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.credits.AppUtils;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public QualityOptionClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            // Default quality needs no pro check, unlike the high and ultra listeners. Only the
            // default radio is left checked, and "default" is stored under "quality".
            default:
                MainActivity mainActivity = activity;
                mainActivity.defaultQualityRadio.setChecked(true);
                mainActivity.highQualityRadio.setChecked(false);
                mainActivity.ultraQualityRadio.setChecked(false);
                AppUtils.saveString(mainActivity.getApplicationContext(), "quality", "default");
                return;
        }
    }
}
