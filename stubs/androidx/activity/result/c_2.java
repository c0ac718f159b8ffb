// Stand-in for the Mobile Ads SDK's AdLoadCallback<T> (filed under this package by the decompiler).
package androidx.activity.result;

import adsdk.LoadAdError;

public abstract class c_2<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
