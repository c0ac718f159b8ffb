// Stand-in for Play Billing BillingClient (its implementation BillingClientImpl). Answers unpaid: no purchases, and every flow ends user-cancelled; only recordPurchaseForTest records one.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Unlike Play Billing, where BillingClient is abstract and built through newBuilder, this stub is
 * a concrete class with a public constructor that never contacts Google Play, and every
 * startConnection reports setup success.
 */
public final class BillingClient {
    private static final Map<Object, List<Purchase>> RECORDED = new WeakHashMap<>();
    private static final Set<BillingClient> CLIENTS = Collections.newSetFromMap(new WeakHashMap<>());
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    /**
     * The enablePendingPurchases flag is ignored.
     */
    public BillingClient(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static synchronized Purchase recordPurchaseForTest(String productId) {
        long now = System.currentTimeMillis();
        Purchase p = new Purchase(productId, "GPA.TEST-" + now, "test-token-" + productId + "-" + now, now);
        RECORDED.computeIfAbsent(appKey(), k -> new ArrayList<>()).add(p);
        List<Purchase> one = new ArrayList<>(Collections.singletonList(p));
        for (BillingClient c : new ArrayList<>(CLIENTS)) {
            if (c.ready && c.listener != null) c.main.post(() -> c.listener.onPurchasesUpdated(new BillingResult(0, ""), one));
        }
        return p;
    }

    private static Object appKey() {
        Object app = ActivityThread.currentApplication();
        return app != null ? app : BillingClient.class;
    }

    private static synchronized List<Purchase> recorded(String productType) {
        List<Purchase> out = new ArrayList<>();
        for (Purchase p : RECORDED.getOrDefault(appKey(), Collections.emptyList())) {
            ProductDetails d = ProductCatalog.find(p.getProducts().get(0));
            if (productType == null || d == null || productType.equals(d.productType)) out.add(p);
        }
        return out;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        synchronized (BillingClient.class) {
            CLIENTS.add(this);
        }
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(0, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) {
            ProductDetails d = ProductCatalog.find(p.productId);
            if (d != null && (p.productType == null || p.productType.equals(d.productType))) found.add(d);
        }
        main.post(() -> detailsListener.onProductDetailsResponse(new BillingResult(ready ? 0 : -1, ""), ready ? found : new ArrayList<>()));
    }

    /**
     * Returns only purchases that recordPurchaseForTest recorded in this process, filtered by the
     * product type in the stub's catalog.
     */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        List<Purchase> found = recorded(productType);
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(ready ? 0 : -1, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return new BillingResult(-1, "Service disconnected");
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(1, "User canceled the purchase flow"), null));
        return new BillingResult(0, "");
    }
}
