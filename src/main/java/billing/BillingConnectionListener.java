package billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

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
    public final void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == 0) {
            manager.onConnected();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // The next request connects a new client.
        manager.billingClient = null;
    }
}
