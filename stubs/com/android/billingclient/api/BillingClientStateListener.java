// Stand-in for Play Billing BillingClientStateListener.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(g2.f_2 result);

    void onBillingServiceDisconnected();
}
