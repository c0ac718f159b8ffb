/*
 * Forwards banner load success and failure to an app AdListener; only the fact of a failure is
 * passed on, not the error itself.
 */
package ads;

import adsdk.LoadAdError;

/**
 * Banner events handed on to the screen's AdListener.
 */
public class BannerAdListener extends com.google.android.gms.ads.AdListener {
    public final AdListener listener;

    public BannerAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        listener.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        listener.onAdFailed();
    }
}
