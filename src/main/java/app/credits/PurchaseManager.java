package app.credits;

import android.app.Activity;
import android.app.AlertDialog;

import com.dralador.texttoimage.R;

/**
 * Leave offer of the assistant's pro screen: before the screen closes, a free user is offered the
 * plan once more; a pro user closes at once.
 */
public final class PurchaseManager {
    public static PurchaseManager manager;

    public static PurchaseManager instance() {
        if (manager == null) {
            manager = new PurchaseManager();
        }
        return manager;
    }

    /**
     * @param priceLabel the plan's price as shown (null until prices have loaded)
     */
    public final void startPurchase(Activity activity, String priceLabel, final PurchaseCallback callback) {
        if (AppUtils.isProUser(activity) || activity.isFinishing()) {
            callback.onClosed();
            return;
        }
        String message = activity.getString(R.string.pro_subtitle);
        if (priceLabel != null) {
            message = message + "\n" + priceLabel + " / " + activity.getString(R.string.per_month);
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.pro_title)
                .setMessage(message)
                .setPositiveButton(R.string.upgrade_now, (d, w) -> callback.onPurchaseRequested())
                .setNegativeButton(R.string.not_now, (d, w) -> callback.onClosed())
                .setOnCancelListener(d -> callback.onClosed())
                .show();
    }
}
