// Stand-in for Play Billing Purchase. Only BillingClient.recordPurchaseForTest makes one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Built straight from its fields, not parsed from Play's JSON and signature; getPurchaseState
 * always gives 1, Play's PURCHASED state.
 */
public final class Purchase {
    public final String orderId;
    public final ArrayList<String> products = new ArrayList<>();
    public final String purchaseToken;
    public final long purchaseTime;
    public boolean acknowledged;

    public Purchase(String productId, String orderId, String purchaseToken, long purchaseTime) {
        products.add(productId);
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return 1;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
