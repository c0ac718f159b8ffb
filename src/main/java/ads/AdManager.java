/*
 * Creates a 320 by 50 banner inside a screen's container, loads it, and relays its load, failure
 * and close events to the given listener. The singleton keeps no state, so each loadBanner call
 * builds a fresh AdView.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import sizing.BannerSize;

/**
 * Banners of the assistant screens: a banner view is put into the container and loaded; the
 * container shows only once an ad has loaded.
 */
public final class AdManager {
    public static final String BANNER_UNIT_ID = "ca-app-pub-0000000000000000/0000000004";
    public static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public final AdView loadBanner(Activity activity, final ViewGroup container, final BannerAdListener listener) {
        // Without a container there is nowhere to put the banner, so nothing is created or loaded
        // and the caller gets null.
        if (container == null) {
            return null;
        }
        final AdView adView = new AdView(activity);
        adView.setAdUnitId(BANNER_UNIT_ID);
        adView.setAdSize(new BannerSize(320, 50));
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // The container is made visible only here, once an ad has actually arrived.
                container.setVisibility(android.view.View.VISIBLE);
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(adsdk.LoadAdError error) {
                // The failed banner is taken out so that no empty view stays behind; the
                // container's visibility is not touched on failure.
                container.removeView(adView);
                listener.onAdFailedToLoad(error);
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }
        });
        // Earlier banners are cleared first, so repeated calls leave only the newest view in the
        // container.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }
}
