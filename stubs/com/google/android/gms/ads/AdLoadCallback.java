// Stand-in for the Mobile Ads SDK's AdLoadCallback<AdT> (the interstitial and app-open load callbacks).
package com.google.android.gms.ads;

import adsdk.LoadAdError;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
