/*
 * Adapts a billing product-details response, a remote-config query completion and two reactive
 * mapping steps into one class. Each callback gives its own meaning to the two stored objects.
 * onProductDetailsResponse launches a purchase flow for the first returned product. onComplete
 * always answers its ResultCallback with a config JSON and falls back to FirestoreManager's
 * default whenever reading fails. Only a() uses kind, which selects which reactive step is built.
 */
package app.credits;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.dralador.basegpt.model.RemoteConfigModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import billing.BillingHelper;

import xa.t0;
import xa.u0_2;
import xa.w0_2;

public final class ListenerAdapter implements
                                   com.google.android.gms.tasks.OnCompleteListener,
                                   ProductDetailsResponseListener,
                                   gd.c_2
{

    /**
     * The roles depend on the callback: an owner with a value for a(), BillingHelper and Activity
     * for product details, and FirestoreManager and ResultCallback for onComplete.
     */
    public final Object first, second;

    public final int kind;

    @Override
    public final Object a(Object o) {
        switch (kind) {
            // Kind 2 rebuilds the incoming yb.b_2 through its builder with receiptId applied,
            // passes the result to owner.a.b, and then continues with i4.m_2.
            case 2: {
                xa.z owner = (xa.z) first;
                yb.a_2 receiptId = (yb.a_2) second;
                yb.b_2 billingStepContext = (yb.b_2) o;
                Objects.requireNonNull(owner);
                ic.x.a_2 builder = yb.b_2.N(billingStepContext);
                builder.m();
                yb.b_2.J((yb.b_2) builder.b, receiptId);
                yb.b_2 updated = (yb.b_2) builder.k();
                return owner.a.b(updated).d(new i4.m_2(owner, updated));
            }
            // Every other kind emits the item chosen by L(), lets r3.f_2 handle errors, and falls
            // back to owner1.c(). The result is then mapped by xa.x and dispatched through
            // CallbackDispatcher kind 6.
            default: {
                w0_2 owner1 = (w0_2) first;
                bb.m_2 stage = (bb.m_2) second;
                u0_2 billingFlowResult = (u0_2) o;
                Objects.requireNonNull(owner1);
                t0 item = billingFlowResult.L(stage.b(), owner1.c());
                Objects.requireNonNull(item, "The item is null");
                od.j_2 itemSource = new od.j_2<>(item);
                r3.f_2 errorHandler = new r3.f_2(owner1, stage);
                od.e errorHandled = new od.e<>(itemSource, errorHandler);
                t0 fallbackItem = owner1.c();
                od.j_2 fallbackSource = new od.j_2<>(fallbackItem);
                od.n_2 withFallback = new od.n_2<>(errorHandled, fallbackSource);
                xa.x mapper = new xa.x(billingFlowResult, stage);
                od.k_2 mapped = new od.k_2<>(withFallback, mapper);
                CallbackDispatcher dispatcher = new CallbackDispatcher(owner1, 6);
                return new od.h_2<>(mapped, dispatcher);
            }
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResultParam,
            List purchasesUpdatedListParam) {
        BillingHelper apply = (BillingHelper) first;
        Activity activity = (Activity) second;
        Objects.requireNonNull(apply);
        int responseCode = billingResultParam.getResponseCode();
        // Response code 0 is BillingResponseCode.OK. Any other code, or an empty product list,
        // returns without launching anything.
        if (responseCode == 0) {
            Iterator purchaseIterator = ((ArrayList) purchasesUpdatedListParam).iterator();
            // Only the first product is used, and any others in the list are ignored.
            if (purchaseIterator.hasNext()) {
                ProductDetails purchase = (ProductDetails) purchaseIterator.next();
                BillingFlowParams.Builder builder = new BillingFlowParams.Builder();
                BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                // This takes the first subscription offer. A product with no offer details throws
                // here, either a NullPointerException or an IndexOutOfBoundsException.
                productDetailsParamsBuilder.setOfferToken(purchase.getSubscriptionOfferDetails().get(0).getOfferToken());
                productDetailsParamsBuilder.setProductDetails(purchase);
                n8.e productParamsList = n8.e.r(productDetailsParamsBuilder.build());
                builder.setProductDetailsParamsList(new ArrayList(productParamsList));
                BillingFlowParams params = builder.build();
                BillingResult result = apply.billingClient.launchBillingFlow(activity,
                        params);
                // productDetails is recorded only when the flow launched with OK, so a failed
                // launch leaves the previous value in place.
                if (result.getResponseCode() == 0) {
                    apply.productDetails = purchase;
                }
            }
        }
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        FirestoreManager owner = (FirestoreManager) first;
        ResultCallback callback = (ResultCallback) second;
        Objects.requireNonNull(owner);
        try {
            // The callback always gets a non-null JSON string. The first config document is used
            // if one exists, and the default config is used for an empty result, a failed task, or
            // any exception thrown while reading.
            if (task.isSuccessful()) {
                java.util.ArrayList<com.dralador.basegpt.model.RemoteConfigModel> settingsList = new java.util.ArrayList<com.dralador.basegpt.model.RemoteConfigModel>();
                for (com.google.firebase.firestore.DocumentSnapshot document : (com.google.firebase.firestore.QuerySnapshot) task.getResult()) {
                    RemoteConfigModel settings = document.toObject(RemoteConfigModel.class);
                    settingsList.add(settings);
                }
                if (settingsList.size() == 0) {
                    callback.onResult(owner.createDefaultConfig());
                } else {
                    callback.onResult(new com.google.gson.Gson().toJson(settingsList.get(0)));
                }
            } else {
                callback.onResult(owner.createDefaultConfig());
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(owner.createDefaultConfig());
        }

    }

    public ListenerAdapter(Object obj1, Object obj2, int kind)
    {
        this.kind = kind;
        this.first = obj1;
        this.second = obj2;
    }
}
