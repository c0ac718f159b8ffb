package listeners;

import com.dralador.basegpt.activities.ProActivity;

import billing.PriceListener;

public final class ProPriceCallback implements PriceListener {
    public final ProActivity activity;

    public ProPriceCallback(ProActivity activity) {
        this.activity = activity;
    }

    /**
     * Trial days are only stored here; no view is redrawn.
     */
    public final void setPrices(int monthlyTrialDays, int threeMonthTrialDays, int yearlyTrialDays) {
        this.activity.monthlyTrialDays = monthlyTrialDays;
        this.activity.threeMonthTrialDays = threeMonthTrialDays;
        this.activity.yearlyTrialDays = yearlyTrialDays;
    }

    public final void showPrices(int monthlyPrice, int threeMonthPrice, int yearlyPrice, String currency) {
        // The task changes views, so it is posted to the UI thread. The three-month price is not
        // passed on.
        this.activity.runOnUiThread(new PriceUpdateTask(this, currency, monthlyPrice, yearlyPrice));
    }
}
