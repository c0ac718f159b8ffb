/*
 * Receives plan prices from billing. Raw cent amounts are stored on ProActivity at once, while
 * labelled prices are shown through a PriceUpdateRunnable on the UI thread.
 */
package app.texttoimage.ui;

import billing.PriceListener;

import com.dralador.texttoimage.activities.ProActivity;

public final class ProPricingCallback implements PriceListener {
    public final ProActivity activity;

    public ProPricingCallback(ProActivity proActivity) {
        this.activity = proActivity;
    }

    @Override
    public final void onPricesLoaded(int monthly, int threeMonths, int yearly, String label) {
        // The runnable takes yearly before quarterly, the reverse of this callback's parameter
        // order.
        activity.runOnUiThread(new PriceUpdateRunnable(this, label, monthly, yearly, threeMonths));
    }

    @Override
    public final void onPricesReceived(int monthly, int threeMonths, int yearly) {
        ProActivity proActivity = activity;
        proActivity.monthlyPrice = monthly;
        proActivity.threeMonthsPrice = threeMonths;
        proActivity.yearlyPrice = yearly;
    }
}
