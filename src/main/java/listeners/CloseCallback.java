/*
 * Closes the pro screen when the billing close callback reports purchases; without purchases the
 * screen stays open.
 */
package listeners;

import com.dralador.basegpt.activities.ProActivity;

import billing.CloseListener;

public final class CloseCallback implements CloseListener {
    public final ProActivity activity;

    public CloseCallback(ProActivity activity) {
        this.activity = activity;
    }

    public final void onClose(boolean hasPurchases) {
        if (hasPurchases) {
            this.activity.finish();
        }

    }
}
