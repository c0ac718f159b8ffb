package listeners;

import com.dralador.basegpt.activities.ProActivity;
import com.dralador.texttoimage.R;

public final class PriceUpdateTask implements Runnable {
    public final ProPriceCallback owner;
    public final String currency;
    public final int monthlyPrice;
    public final int yearlyPrice;

    public PriceUpdateTask(ProPriceCallback owner, String currency, int monthlyPrice, int yearlyPrice) {
        this.owner = owner;
        this.currency = currency;
        this.monthlyPrice = monthlyPrice;
        this.yearlyPrice = yearlyPrice;
    }

    public final void run() {
        ProActivity activity = this.owner.activity;
        String currency = this.currency;
        int price = this.monthlyPrice;
        // Prices arrive in hundredths, so 499 prints as 4.99; a whole amount such as 500 prints as
        // 5.0 in Java's double format.
        activity.productId = new StringBuilder(currency).append(" ").append((double) price / 100.0D).toString();
        this.owner.activity.getString(R.string.per_month);
        activity = this.owner.activity;
        currency = this.currency;
        price = this.yearlyPrice;
        activity.promotionalPrice = new StringBuilder(currency).append(" ").append((double) price / 100.0D).toString();
        // Runs only after both price strings are set, so the button shows both new values.
        this.owner.activity.updateButtonForPlan("Promo");
    }
}
