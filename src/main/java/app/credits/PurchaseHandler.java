/*
 * Credits a completed in-app purchase. It finds the package whose sku equals the purchase's first
 * product id and adds that package's totalImages to the manager's extraCredits. It then stores the
 * order id and saves the record through FirestoreManager, with a StylesLoadCallback whose onResult
 * reopens the buy dialog. The toast appears at once, without waiting for the save.
 */
package app.credits;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.dralador.basegpt.model.InappPackagesModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import billing.PurchaseListener;

public final class PurchaseHandler implements PurchaseListener {
    public final CreditsManager manager;
    public final List packages;

    public PurchaseHandler(CreditsManager creditsManager, List list) {
        this.manager = creditsManager;
        this.packages = list;
    }

    public final void onPurchase(Purchase purchase) {
        CreditsManager creditsManager = this.manager;
        List list = this.packages;
        // Only the first product is read, so a purchase listing several products credits one
        // package.
        String str = purchase.getProducts().get(0);
        Objects.requireNonNull(creditsManager);
        // Falls back to the first package when no SKU matches.
        InappPackagesModel inappPackagesModel = (InappPackagesModel) list.get(0);
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            InappPackagesModel inappPackagesModel2 = (InappPackagesModel) it.next();
            if (inappPackagesModel2.sku.equals(str)) {
                inappPackagesModel = inappPackagesModel2;
                break;
            }
        }
        // For example, 4 extra credits plus a package with totalImages 50 gives 54. The monthly
        // allowance is untouched.
        creditsManager.userCredits.extraCredits = creditsManager.userCredits.extraCredits + inappPackagesModel.totalImages;
        creditsManager.userCredits.purchasedOrderId = purchase.getOrderId();
        FirestoreManager.getInstance().saveUserCredits(creditsManager.userCredits, new StylesLoadCallback(this));
        Toast.makeText(creditsManager.activity, "Credits added successfully", Toast.LENGTH_LONG).show();
    }
}
