// Stand-in for Play Billing ProductDetails (obfuscated g2.i_2): h = subscription offers (d_2), null for in-app products.
package g2;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public final class i_2 {
    public final String productId;
    public final String productType;
    public final String title;
    public final List<d_2> h;

    public i_2(String productId, String productType, String title, long priceMicros, String currency, String billingPeriod, int trialDays) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        if ("subs".equals(productType)) {
            List<b_2> phases = new ArrayList<>();
            if (trialDays > 0) phases.add(new b_2(0, currency, "P" + trialDays + "D"));
            phases.add(new b_2(priceMicros, currency, billingPeriod));
            h = new ArrayList<>();
            h.add(new d_2(productId + ":offer", new c_2(phases)));
        } else {
            h = null;
        }
    }

    public String getProductId() {
        return productId;
    }

    static String format(long micros, String currency) {
        NumberFormat f = NumberFormat.getCurrencyInstance(Locale.US);
        f.setCurrency(Currency.getInstance(currency));
        return f.format(micros / 1000000.0);
    }

    public static final class b_2 {
        private final long micros;
        private final String currency;
        private final String period;

        b_2(long micros, String currency, String period) {
            this.micros = micros;
            this.currency = currency;
            this.period = period;
        }

        public String getFormattedPrice() {
            return micros == 0 ? "Free" : format(micros, currency);
        }

        public long getPriceAmountMicros() {
            return micros;
        }

        public String getPriceCurrencyCode() {
            return currency;
        }

        public String getBillingPeriod() {
            return period;
        }
    }

    public static final class c_2 {
        private final List<b_2> list;

        c_2(List<b_2> list) {
            this.list = list;
        }

        public List<b_2> getPricingPhaseList() {
            return list;
        }
    }

    public static final class d_2 {
        public final String a;
        private final c_2 phases;

        d_2(String a, c_2 phases) {
            this.a = a;
            this.phases = phases;
        }

        public c_2 getPricingPhases() {
            return phases;
        }
    }
}
