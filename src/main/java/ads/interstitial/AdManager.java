package ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Keeps the last loaded interstitial and shows it once.
 */
public final class AdManager {
    public static AdManager instance;
    public InterstitialAd interstitial;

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
        InterstitialAd ad = interstitial;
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
