package ads.interstitial;

import android.app.Activity;

import x4.FullScreenAd;

/**
 * Keeps the last loaded interstitial and shows it once.
 */
public final class AdManager {
    public static AdManager instance;
    public FullScreenAd interstitial;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Shows the loaded interstitial, if any, over the activity; it is used up.
     */
    public final boolean showAd(Activity activity, AdCallback callback) {
        FullScreenAd ad = interstitial;
        if (ad == null || activity.isFinishing()) {
            return false;
        }
        interstitial = null;
        ad.show(activity);
        if (callback != null) {
            callback.onAdShown();
        }
        return true;
    }
}
