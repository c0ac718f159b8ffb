/*
 * Forwards each purchase update from the billing client to the BillingManager singleton, passing
 * its result and purchase list unchanged, so the listener itself holds no logic.
 */
package purchases;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import billing.BillingManager;

/**
 * The billing client's purchase updates, handed to the billing wrapper.
 */
public final class PurchasesListener implements PurchasesUpdatedListener {
    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        BillingManager.getInstance().onPurchasesUpdated(result, purchases);
    }
}
