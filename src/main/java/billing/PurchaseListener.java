package billing;

import com.android.billingclient.api.Purchase;

/**
 * Told of a recorded purchase of credits.
 */
public interface PurchaseListener {
    void onPurchase(Purchase purchase);
}
