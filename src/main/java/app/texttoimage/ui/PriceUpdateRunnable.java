/*
 * Writes loaded plan prices into ProActivity's labels. Each amount in cents is shown after the
 * currency label, and the quarterly and yearly plans also get a per-month figure from
 * ProActivity.formatPrice. It ends by simulating a click on the yearly layout.
 */
package app.texttoimage.ui;

import com.dralador.texttoimage.R;
import com.dralador.texttoimage.activities.ProActivity;

public final class PriceUpdateRunnable implements Runnable {
    public final ProPricingCallback owner;
    public final String priceLabel;
    public final int price;
    public final int yearlyPrice;
    public final int quarterlyPrice;

    public PriceUpdateRunnable(ProPricingCallback proPricingCallback, String label, int monthly, int yearly, int quarterly) {
        owner = proPricingCallback;
        priceLabel = label;
        price = monthly;
        yearlyPrice = yearly;
        quarterlyPrice = quarterly;
    }

    @Override
    public final void run() {
        ProPricingCallback callback = owner;
        String label = priceLabel;
        int monthly = price;
        int yearly = yearlyPrice;
        int quarterly = quarterlyPrice;
        // Prices arrive in cents; a trailing ".0" is cut from whole amounts
        String monthlyText = label + " " + (monthly / 100.0d);
        // With label "USD", 999 gives "USD 9.99". 1000 gives "USD 10.0", which is cut to "USD 10".
        // 1050 gives "USD 10.5" and is left as it is.
        String monthlyShown = monthlyText.endsWith(".0") ? monthlyText.substring(0, monthlyText.length() - 2) : monthlyText;
        callback.activity.monthlyPriceText.setText(monthlyShown);
        String perMonth = callback.activity.getString(R.string.per_month);
        // The yearly text is kept in the activity's currencySymbol field before being shown, so
        // that field holds the full yearly price string, not a symbol.
        callback.activity.currencySymbol = label + " " + (yearly / 100.0d);
        if (callback.activity.currencySymbol.endsWith(".0")) {
            ProActivity proActivity = callback.activity;
            proActivity.currencySymbol = proActivity.currencySymbol.substring(0, proActivity.currencySymbol.length() - 2);
        }
        callback.activity.yearlyPriceText.setText(callback.activity.currencySymbol);
        String threeMonthsText = label + " " + (quarterly / 100.0d);
        String threeMonthsShown = threeMonthsText.endsWith(".0") ? threeMonthsText.substring(0, threeMonthsText.length() - 2) : threeMonthsText;
        callback.activity.threeMonthsPriceText.setText(threeMonthsShown);
        // formatPrice receives the plan total in cents and its month count, 3 or 12. Its result is
        // followed by "/" and the per_month string.
        callback.activity.threeMonthsMonthlyText.setText(ProActivity.formatPrice(callback.activity, quarterly, 3, label) + "/" + perMonth);
        callback.activity.yearlyMonthlyText.setText(ProActivity.formatPrice(callback.activity, yearly, 12, label) + "/" + perMonth);
        callback.activity.yearlyLayout.performClick();
    }
}
