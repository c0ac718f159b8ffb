// Stand-in for Play Billing PurchasesUpdatedListener.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(g2.f_2 result, List<Purchase> purchases);
}
