// Stand-in for the Mobile Ads SDK's InterstitialAd: every load ends with no fill, on the main looper. load takes the AdLoadCallback<InterstitialAd> that the SDK's InterstitialAdLoadCallback extends.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import adsdk.LoadAdError;
import adsdk.MainThread;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        MainThread.post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract void show(Activity activity);
}
