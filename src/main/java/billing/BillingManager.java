/*
 * Wraps Play Billing behind one lazily created shared instance. whenReady connects a client and
 * queues work until BillingConnectionListener reports setup; onConnected then rechecks
 * subscriptions and drains the queue. purchase and purchaseCredits store the activity and a
 * listener before queuing their flow, so onPurchasesUpdated can record subscriptions as pro in
 * preferences and Firestore and tell the close or credit listener. loadPrices caches the three
 * plans in details, which priceOf later reads for the Firestore record.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import app.credits.AppUtils;
import app.credits.FirestoreManager;
import purchases.PurchasesListener;

/**
 * The app's billing wrapper over Play Billing: plan prices and trial days, subscription and credit
 * purchases, and the pro state, which only a recorded subscription purchase turns on.
 */
public final class BillingManager extends BillingHelper {
    /**
     * Product IDs of the three subscription plans; isSubscription treats exactly these as
     * subscriptions and anything else as a credit package.
     */
    public static final String SKU_MONTHLY = "pro_monthly";
    public static final String SKU_3_MONTHS = "pro_3months";
    public static final String SKU_YEARLY = "pro_yearly";

    /**
     * Shared by every caller of getInstance, so the activity and listeners stored on it belong to
     * the most recent purchase call.
     */
    public static BillingManager instance;
    public Context appContext;
    /** The client that whenReady made; any other was set by MainActivity along with its activity. */
    public BillingClient ownClient;
    public CloseListener closeListener;
    public PurchaseListener purchaseListener;
    /**
     * Tasks waiting for the connection: onConnected runs them in order, and whenReady discards
     * them when it replaces the client.
     */
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * Runs the task once the billing client is connected, connecting it first if needed.
     */
    public final void whenReady(Context context, Runnable task) {
        Context app = context.getApplicationContext();
        // Compared by reference: a different application context, or no client yet, builds a fresh
        // client and drops any tasks queued for the old one.
        if (billingClient == null || app != appContext) {
            // A client of another application (or none yet): connect anew.
            appContext = app;
            pending.clear();
            billingClient = ownClient = new BillingClient(true, app, new PurchasesListener());
            pending.add(task);
            billingClient.startConnection(new BillingConnectionListener(this));
            return;
        }
        // A connected client runs the task at once on the caller's thread; a client that is still
        // connecting queues it.
        if (billingClient.isReady()) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public final void onConnected() {
        // A client not made by whenReady came with an activity, so appContext is taken from that
        // activity to keep context() matching the client.
        if (billingClient != ownClient && activity != null) {
            appContext = activity.getApplicationContext();
        }
        // Each connection rechecks subscriptions, so the pro state follows purchases recorded
        // outside a flow; the answer arrives asynchronously.
        billingClient.queryPurchasesAsync("subs", (result, purchases) -> {
            if (result.getResponseCode() == 0) {
                checkSubscriptions(purchases);
            }
        });
        // Copied and cleared before running, so a task that calls whenReady again neither changes
        // the list being iterated nor runs twice.
        ArrayList<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /**
     * Recorded subscriptions make the user pro; when none is left, a pro state that came from a
     * purchase ends.
     */
    public final void checkSubscriptions(List<Purchase> purchases) {
        Context context = context();
        if (context == null) {
            return;
        }
        boolean pro = false;
        for (Purchase purchase : purchases) {
            if (isSubscription(purchase)) {
                pro = true;
                AppUtils.saveString(context, "proToken", purchase.getPurchaseToken());
            }
        }
        if (pro) {
            AppUtils.saveBoolean(context, "is_pro", true);
            if (callback != null) {
                callback.onGenerationEnded(true);
            }
        } else if (!AppUtils.getString(context, "proToken", "").isEmpty()) {
            AppUtils.saveString(context, "proToken", "");
            AppUtils.saveBoolean(context, "is_pro", false);
        }
    }

    /**
     * Purchases updated by a flow (or recorded outside it): subscriptions make the user pro and are
     * written to Firestore, credit packages go to the credit listener. A flow that ends without a
     * purchase tells the close listener false.
     */
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        Context context = context();
        // A cancelled or failed flow, an empty list or a missing context reports false, but
        // closeListener is kept, so a retried flow on the same screen still reports its close.
        if (result.getResponseCode() != 0 || purchases == null || purchases.isEmpty() || context == null) {
            if (closeListener != null) {
                closeListener.onClose(false);
            }
            return;
        }
        boolean pro = false;
        for (Purchase purchase : purchases) {
            if (isSubscription(purchase)) {
                pro = true;
                AppUtils.saveBoolean(context, "is_pro", true);
                AppUtils.saveString(context, "proToken", purchase.getPurchaseToken());
                JsonObject json = new JsonObject();
                json.addProperty("orderId", purchase.getOrderId());
                json.addProperty("packageName", context.getPackageName());
                // Only the first product of a purchase is recorded and priced; priceOf reads
                // details filled by loadPrices, so the price is an empty string if prices were
                // never loaded.
                json.addProperty("productId", purchase.getProducts().get(0));
                json.addProperty("purchaseTime", purchase.getPurchaseTime());
                json.addProperty("purchaseState", purchase.getPurchaseState());
                json.addProperty("purchaseToken", purchase.getPurchaseToken());
                json.addProperty("acknowledged", purchase.isAcknowledged());
                FirestoreManager.getInstance().savePurchase(context, json.toString(), priceOf(purchase.getProducts().get(0)));
            } else if (purchaseListener != null) {
                purchaseListener.onPurchase(purchase);
                // Cleared after the first credit purchase, so further purchases in the same
                // update, and later flows, reach no credit listener until purchaseCredits sets one
                // again.
                purchaseListener = null;
            }
        }
        // An update holding only credit purchases neither tells callback nor closes the screen;
        // closeListener is cleared after true so that it fires only once.
        if (pro) {
            if (callback != null) {
                callback.onGenerationEnded(true);
            }
            if (closeListener != null) {
                closeListener.onClose(true);
                closeListener = null;
            }
        }
    }

    /**
     * Starts the subscription purchase of sku over the activity.
     */
    public final void purchase(final Activity activity, final String sku, CloseListener listener) {
        // Stored before connecting so that onConnected and onPurchasesUpdated see this activity
        // and listener; a later purchase call replaces both.
        this.activity = activity;
        this.closeListener = listener;
        whenReady(activity, () -> launchSubscription(activity, sku));
    }

    /**
     * Starts the purchase of a credit package over the activity.
     */
    public final void purchaseCredits(final Activity activity, final String sku, PurchaseListener listener) {
        this.activity = activity;
        this.purchaseListener = listener;
        whenReady(activity, () -> billingClient.queryProductDetailsAsync(params("inapp", sku), (result, list) -> {
            // An error or an unknown SKU ends here with no flow, and the credit listener stays
            // set.
            if (result.getResponseCode() != 0 || list.isEmpty()) {
                return;
            }
            BillingFlowParams.ProductDetailsParams.Builder product = new BillingFlowParams.ProductDetailsParams.Builder();
            product.setProductDetails(list.get(0));
            BillingFlowParams.Builder builder = new BillingFlowParams.Builder();
            builder.setProductDetailsParamsList(new ArrayList<>(java.util.Collections.singletonList(product.build())));
            // productDetails records the product only when the flow actually launched.
            if (billingClient.launchBillingFlow(activity, builder.build()).getResponseCode() == 0) {
                productDetails = list.get(0);
            }
        }));
    }

    public final void setPriceListener(Activity activity, PriceListener listener) {
        loadPrices(activity, listener);
    }

    /**
     * Asks for the three plans and hands their trial days, then their prices in cents, to the
     * listener.
     */
    public final void loadPrices(Activity activity, final PriceListener listener) {
        whenReady(activity, () -> billingClient.queryProductDetailsAsync(params("subs", SKU_MONTHLY, SKU_3_MONTHS, SKU_YEARLY), (result, list) -> {
            // Both listener calls happen only after a successful query; on an error the listener
            // hears nothing.
            if (result.getResponseCode() != 0) {
                return;
            }
            // details is replaced, not merged, so find sees only the last query's plans; a plan
            // missing from the answer gives 0 trial days and 0 cents.
            details.clear();
            details.addAll(list);
            ProductDetails monthly = find(SKU_MONTHLY), threeMonths = find(SKU_3_MONTHS), yearly = find(SKU_YEARLY);
            listener.onPricesReceived(trialDays(monthly), trialDays(threeMonths), trialDays(yearly));
            String currency = "";
            // The label comes from the last product in the list, so plans priced in different
            // currencies are all labelled with the last one's currency; an empty list gives "".
            for (ProductDetails d : list) {
                currency = currencyOf(d);
            }
            listener.onPricesLoaded(cents(monthly), cents(threeMonths), cents(yearly), currency);
        }));
    }

    public final ArrayList<ProductDetails> details = new ArrayList<>();

    public final ProductDetails find(String productId) {
        for (ProductDetails d : details) {
            if (productId.equals(d.getProductId())) {
                return d;
            }
        }
        return null;
    }

    public static boolean isSubscription(Purchase purchase) {
        // Judged by the first product ID of the purchase only.
        String id = purchase.getProducts().get(0);
        return SKU_MONTHLY.equals(id) || SKU_3_MONTHS.equals(id) || SKU_YEARLY.equals(id);
    }

    public final String priceOf(String productId) {
        ProductDetails d = find(productId);
        ProductDetails.PricingPhase phase = d == null ? null : recurring(d);
        return phase == null ? "" : phase.getFormattedPrice();
    }

    public static ProductDetails.PricingPhase recurring(ProductDetails d) {
        if (d.getSubscriptionOfferDetails() == null || d.getSubscriptionOfferDetails().isEmpty()) {
            return null;
        }
        List<ProductDetails.PricingPhase> phases = d.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
        // The last pricing phase of the first offer is the recurring price after any free or intro
        // phases; for phases [free P1W, 4.99 P1M] it returns the 4.99 phase.
        return phases.isEmpty() ? null : phases.get(phases.size() - 1);
    }

    public static int cents(ProductDetails d) {
        ProductDetails.PricingPhase phase = d == null ? null : recurring(d);
        // Micros to cents: 4,990,000 micros / 10,000 = 499 cents; a missing plan, offer or phase
        // gives 0.
        return phase == null ? 0 : (int) (phase.getPriceAmountMicros() / 10000);
    }

    public static String currencyOf(ProductDetails d) {
        ProductDetails.PricingPhase phase = recurring(d);
        if (phase == null) {
            return "";
        }
        try {
            // The symbol is taken for the device locale, so USD may show as "$"; a code that
            // Currency rejects falls back to the code itself.
            return Currency.getInstance(phase.getPriceCurrencyCode()).getSymbol(Locale.getDefault());
        } catch (Exception e) {
            return phase.getPriceCurrencyCode();
        }
    }

    /**
     * Days of the free phase (priced 0, period "PnD" or "PnW") of the plan's first offer.
     */
    public static int trialDays(ProductDetails d) {
        if (d == null || d.getSubscriptionOfferDetails() == null || d.getSubscriptionOfferDetails().isEmpty()) {
            return 0;
        }
        for (ProductDetails.PricingPhase phase : d.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList()) {
            String period = phase.getBillingPeriod();
            if (phase.getPriceAmountMicros() == 0 && period != null && period.length() > 2) {
                // Strips the leading P and the unit letter: "P7D" gives 7 days, "P1W" gives 1 × 7
                // = 7, "P1M" gives 30. Only the first free phase counts.
                int n = Integer.parseInt(period.substring(1, period.length() - 1));
                return period.endsWith("W") ? n * 7 : period.endsWith("M") ? n * 30 : n;
            }
        }
        return 0;
    }

    public final Context context() {
        // appContext is preferred; without it the last stored activity supplies one, and with
        // neither the callers return early.
        return appContext != null ? appContext : activity == null ? null : activity.getApplicationContext();
    }
}
