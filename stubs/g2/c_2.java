// Stand-in for Play Billing BillingClientImpl (obfuscated g2.c_2): O = startConnection, W = launchBillingFlow. Answers unpaid: no purchases, and every flow ends user-cancelled; only recordPurchaseForTest records one.
package g2;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class c_2 {
    private static final Map<Object, List<Purchase>> RECORDED = new WeakHashMap<>();
    private static final Set<c_2> CLIENTS = Collections.newSetFromMap(new WeakHashMap<>());
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    public c_2(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static synchronized Purchase recordPurchaseForTest(String productId) {
        long now = System.currentTimeMillis();
        Purchase p = new Purchase(productId, "GPA.TEST-" + now, "test-token-" + productId + "-" + now, now);
        RECORDED.computeIfAbsent(appKey(), k -> new ArrayList<>()).add(p);
        List<Purchase> one = new ArrayList<>(Collections.singletonList(p));
        for (c_2 c : new ArrayList<>(CLIENTS)) {
            if (c.ready && c.listener != null) c.main.post(() -> c.listener.onPurchasesUpdated(new f_2(0, ""), one));
        }
        return p;
    }

    private static Object appKey() {
        Object app = ActivityThread.currentApplication();
        return app != null ? app : c_2.class;
    }

    private static synchronized List<Purchase> recorded(String productType) {
        List<Purchase> out = new ArrayList<>();
        for (Purchase p : RECORDED.getOrDefault(appKey(), Collections.emptyList())) {
            i_2 d = ProductCatalog.find(p.b().get(0));
            if (productType == null || d == null || productType.equals(d.productType)) out.add(p);
        }
        return out;
    }

    public void O(BillingClientStateListener stateListener) {
        synchronized (c_2.class) {
            CLIENTS.add(this);
        }
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new f_2(0, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, j_2 detailsListener) {
        List<i_2> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) {
            i_2 d = ProductCatalog.find(p.productId);
            if (d != null && (p.productType == null || p.productType.equals(d.productType))) found.add(d);
        }
        main.post(() -> detailsListener.e(new f_2(ready ? 0 : -1, ""), ready ? found : new ArrayList<>()));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        List<Purchase> found = recorded(productType);
        main.post(() -> responseListener.onQueryPurchasesResponse(new f_2(ready ? 0 : -1, ""), found));
    }

    public f_2 W(Activity activity, e params) {
        if (!ready) return new f_2(-1, "Service disconnected");
        main.post(() -> listener.onPurchasesUpdated(new f_2(1, "User canceled the purchase flow"), null));
        return new f_2(0, "");
    }
}
