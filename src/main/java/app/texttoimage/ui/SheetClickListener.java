/*
 * Get Pro on the daily-limit sheet: the sheet is dismissed, then ProActivity is started from the
 * activity that showed it.
 */
package app.texttoimage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dralador.texttoimage.activities.ProActivity;

/**
 * Daily-limit sheet, Get Pro: closes the sheet and opens ProActivity.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int mode;

    public SheetClickListener(Activity activity, Dialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed first, so the sheet is not still showing over the activity when the user comes
        // back.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, ProActivity.class));
    }
}
