// Stand-in for Play Billing ProductDetails (with PricingPhase, PricingPhases and SubscriptionOfferDetails): the subscription offers are null for in-app products.
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * Unlike Play Billing, where only the library makes ProductDetails from Play's answer, this stub
 * has a public constructor and public fields, builds at most one subscription offer with an
 * optional free-trial phase, and has no getOneTimePurchaseOfferDetails, so in-app prices can't be
 * read.
 */
public final class ProductDetails {
    public final String productId;
    public final String productType;
    public final String title;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public ProductDetails(String productId, String productType, String title, long priceMicros, String currency, String billingPeriod, int trialDays) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        if ("subs".equals(productType)) {
            List<PricingPhase> phases = new ArrayList<>();
            if (trialDays > 0) phases.add(new PricingPhase(0, currency, "P" + trialDays + "D"));
            phases.add(new PricingPhase(priceMicros, currency, billingPeriod));
            subscriptionOfferDetails = new ArrayList<>();
            subscriptionOfferDetails.add(new SubscriptionOfferDetails(productId + ":offer", new PricingPhases(phases)));
        } else {
            subscriptionOfferDetails = null;
        }
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    static String format(long micros, String currency) {
        NumberFormat f = NumberFormat.getCurrencyInstance(Locale.US);
        f.setCurrency(Currency.getInstance(currency));
        return f.format(micros / 1000000.0);
    }

    public static final class PricingPhase {
        private final long micros;
        private final String currency;
        private final String period;

        PricingPhase(long micros, String currency, String period) {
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

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases phases;

        SubscriptionOfferDetails(String offerToken, PricingPhases phases) {
            this.offerToken = offerToken;
            this.phases = phases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return phases;
        }
    }
}
