package billing;

import com.android.billingclient.api.BillingClientStateListener;

/**
 * Connection of the billing client: once set up, the wrapper checks the recorded purchases and runs
 * what waited for the connection; a lost connection is made
 * anew by the next request.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingManager manager;

    public BillingConnectionListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBillingSetupFinished(g2.f_2 result) {
        if (result.a == 0) {
            manager.onConnected();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // The next request connects a new client.
        manager.billingClient = null;
    }
}
