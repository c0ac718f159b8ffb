/*
 * Fills the pro screen's price texts from prices in minor units, run on the UI thread by
 * ProPriceCallback. Each price is shown as the currency, a space and the amount divided by 100.
 * The three-month and yearly prices also get a per-month line from formatPrice. The monthly and
 * yearly strings are kept on the activity as well, and the button is then set for the promo plan.
 */
package listeners;

import com.dralador.basegpt.activities.ProActivity;
import com.dralador.texttoimage.R;

public final class PriceUpdateTask implements Runnable {
    public final ProPriceCallback owner;
    public final String currency;
    public final int monthlyPrice;
    public final int threeMonthPrice;
    public final int yearlyPrice;

    public PriceUpdateTask(ProPriceCallback owner, String currency, int monthlyPrice, int threeMonthPrice, int yearlyPrice) {
        this.owner = owner;
        this.currency = currency;
        this.monthlyPrice = monthlyPrice;
        this.threeMonthPrice = threeMonthPrice;
        this.yearlyPrice = yearlyPrice;
    }

    public final void run() {
        ProActivity activity = this.owner.activity;
        int price = this.monthlyPrice;
        // Dividing as a double applies no number format, so 499 shows as "4.99" but 500 shows as
        // "5.0".
        activity.productId = new StringBuilder(currency).append(" ").append((double) price / 100.0D).toString();
        String perMonth = this.owner.activity.getString(R.string.per_month);
        activity = this.owner.activity;
        price = this.yearlyPrice;
        activity.promotionalPrice = new StringBuilder(currency).append(" ").append((double) price / 100.0D).toString();
        // The cards show the same strings; the per-month lines divide the 3-month and yearly prices.
        activity.txtPriceMonthly.setText(activity.productId);
        activity.txtPrice3Months.setText(new StringBuilder(currency).append(" ").append((double) this.threeMonthPrice / 100.0D));
        activity.txtPriceYearly.setText(activity.promotionalPrice);
        activity.txtPrice3MonthsMonthly.setText(com.dralador.texttoimage.activities.ProActivity.formatPrice(null, this.threeMonthPrice, 3, currency) + "/" + perMonth);
        // price was reassigned to the yearly price above, and here it is spread over 12 months.
        activity.txtPriceYearlyMonthly.setText(com.dralador.texttoimage.activities.ProActivity.formatPrice(null, price, 12, currency) + "/" + perMonth);
        this.owner.activity.updateButtonForPlan("Promo");
    }
}
