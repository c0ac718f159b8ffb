// Stand-in for the Mobile Ads SDK's AdListener (banner events).
package com.google.android.gms.ads;

import adsdk.LoadAdError;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }
}
