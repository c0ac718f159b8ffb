/*
 * Closes ProActivity when the billing flow reports a successful close; a false result leaves the
 * activity open.
 */
package app.texttoimage.ui;

import billing.CloseListener;

import com.dralador.texttoimage.activities.ProActivity;

public final class FinishOnResultCallback implements CloseListener {
    public final ProActivity activity;

    public FinishOnResultCallback(ProActivity proActivity) {
        this.activity = proActivity;
    }

    @Override
    public final void onClose(boolean success) {
        if (success) {
            activity.finish();
        }
    }
}
