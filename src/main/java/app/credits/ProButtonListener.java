/*
 * On a tap, picks the plan from the screen's radio buttons and starts its subscription through the
 * shared billing wrapper, passing finishListener to hear the outcome.
 */
package app.credits;

import android.view.View;

import com.dralador.basegpt.activities.ProActivity;

import billing.BillingManager;

/**
 * The assistant's pro button: starts the purchase of the checked plan (yearly unless another is
 * checked).
 */
public final class ProButtonListener implements View.OnClickListener {
    public final ProActivity activity;
    public final int mode;

    public ProButtonListener(ProActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Yearly is the default when neither other radio is checked; monthly wins if both monthly
        // and 3 months are checked.
        String sku = BillingManager.SKU_YEARLY;
        if (activity.rdoMonthly.isChecked()) {
            sku = BillingManager.SKU_MONTHLY;
        } else if (activity.rdo3Months.isChecked()) {
            sku = BillingManager.SKU_3_MONTHS;
        }
        BillingManager.getInstance().purchase(activity, sku, activity.finishListener);
    }
}
