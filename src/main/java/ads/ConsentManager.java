/*
 * Requests an interstitial on each loadAd call and shows it as soon as it loads, provided the
 * activity is still running, then tells the callback it was shown. Load failures are only logged,
 * and the callback hears nothing in that case. The initialized flag is shared state set by the
 * Mobile Ads start-up listeners; it is not read here.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import adsdk.LoadAdError;
import ads.interstitial.AdCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Full-screen ads of the image screens, once Mobile Ads is initialised: loadAd asks for an
 * interstitial and shows it when it arrives.
 */
public final class ConsentManager {
    public static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";
    public static ConsentManager instance;
    public boolean initialized;

    public static ConsentManager getInstance() {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    public final void loadAd(final Activity activity, final AdCallback callback) {
        InterstitialAd.load(activity, INTERSTITIAL_UNIT_ID, new AdRequest(new AdRequest.Builder()), new com.google.android.gms.ads.AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // A finishing activity can no longer host the ad, so a late load is dropped and
                // onAdShown is not called.
                if (!activity.isFinishing()) {
                    ad.show(activity);
                    callback.onAdShown();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("ConsentManager", "Full-screen ad not loaded: " + error);
            }
        });
    }
}
