// Stand-in for Play Billing PurchasesResponseListener.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(g2.f_2 result, List<Purchase> purchases);
}
