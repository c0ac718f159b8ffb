/*
 * Receives billing price callbacks for the pro screen. Trial day counts are stored straight on the
 * activity, while loaded prices are handed to a PriceUpdateTask that fills the price views.
 */
package listeners;

import com.dralador.basegpt.activities.ProActivity;

import billing.PriceListener;

public final class ProPriceCallback implements PriceListener {
    public final ProActivity activity;

    public ProPriceCallback(ProActivity activity) {
        this.activity = activity;
    }

    public final void onPricesReceived(int monthlyTrialDays, int threeMonthTrialDays, int yearlyTrialDays) {
        this.activity.trialMonthly = monthlyTrialDays;
        this.activity.trial3Months = threeMonthTrialDays;
        // The yearly trial count is kept in the activity's promotionalDays field.
        this.activity.promotionalDays = yearlyTrialDays;
    }

    public final void onPricesLoaded(int monthlyPrice, int threeMonthPrice, int yearlyPrice, String currency) {
        // The task changes views, so it is posted to the UI thread.
        this.activity.runOnUiThread(new PriceUpdateTask(this, currency, monthlyPrice, threeMonthPrice, yearlyPrice));
    }
}
