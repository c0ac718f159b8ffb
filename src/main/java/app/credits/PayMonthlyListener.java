/*
 * Starts the monthly subscription through the shared billing wrapper whenever the button is
 * tapped, whatever plan is checked on the screen.
 */
package app.credits;

import android.view.View;

import com.dralador.basegpt.activities.ProActivity;

import billing.BillingManager;

/**
 * The assistant's pro screen, "pay monthly": starts the monthly purchase.
 */
public final class PayMonthlyListener implements View.OnClickListener {
    public final ProActivity activity;
    public final int mode;

    public PayMonthlyListener(ProActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // finishListener is told when the flow ends: true if a subscription was recorded.
        BillingManager.getInstance().purchase(activity, BillingManager.SKU_MONTHLY, activity.finishListener);
    }
}
