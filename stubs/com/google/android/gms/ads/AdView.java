// Stand-in for the Mobile Ads SDK's AdView (banner): every load ends with no fill, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adsdk.LoadAdError;
import adsdk.MainThread;
import sizing.BannerSize;

public class AdView extends FrameLayout {
    private AdListener listener;
    private String adUnitId;
    private BannerSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MainThread.post(() -> {
            if (listener != null) listener.onAdFailedToLoad(LoadAdError.noFill());
        });
    }

    public void destroy() {
        listener = null;
    }
}
