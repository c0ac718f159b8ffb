package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

import app.credits.ListenerAdapter;

/**
 * The Play Billing side of the billing wrapper: the client, the screen a flow runs over, the
 * product whose flow was launched last, and the listener of the pro state.
 */
public class BillingHelper {
    public BillingClient billingClient;
    public ProductDetails productDetails;
    public Activity activity;
    public GenerationListener callback;

    public static QueryProductDetailsParams params(String type, String... productIds) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }

    /**
     * Launches the subscription flow of the product over the activity: ListenerAdapter takes the
     * product details and launches the flow with its first offer.
     */
    public final void launchSubscription(Activity activity, String productId) {
        billingClient.queryProductDetailsAsync(params("subs", productId), new ListenerAdapter(this, activity, 0));
    }
}
