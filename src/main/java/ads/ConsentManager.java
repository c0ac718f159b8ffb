package ads;

import android.app.Activity;
import android.util.Log;

import adsdk.LoadAdError;
import ads.interstitial.AdCallback;
import n4.AdLoadRequest;
import x4.FullScreenAd;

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
        FullScreenAd.load(activity, INTERSTITIAL_UNIT_ID, new AdLoadRequest(new AdLoadRequest.Builder()), new androidx.activity.result.c_2<FullScreenAd>() {
            @Override
            public void onAdLoaded(FullScreenAd ad) {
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
