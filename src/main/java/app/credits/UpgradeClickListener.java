package app.credits;

import android.view.View;

import com.dralador.texttoimage.activities.ProActivity;

import billing.BillingManager;

/**
 * ProActivity's Upgrade button: starts the purchase of the checked plan; the screen closes through
 * its billing listener once a purchase is recorded.
 */
public final class UpgradeClickListener implements View.OnClickListener {
    public final ProActivity activity;
    public final int mode;

    public UpgradeClickListener(ProActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        String sku = BillingManager.SKU_YEARLY;
        if (activity.monthlyRadio.isChecked()) {
            sku = BillingManager.SKU_MONTHLY;
        } else if (activity.threeMonthsRadio.isChecked()) {
            sku = BillingManager.SKU_3_MONTHS;
        }
        BillingManager.getInstance().purchase(activity, sku, activity.billingListener);
    }
}
