package ads.interstitial;

import android.util.Log;

import com.dralador.texttoimage.activities.MainActivity;

import adsdk.LoadAdError;
import app.texttoimage.ui.AdEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Load result of the interstitial asked for when a free user generates: a loaded ad is kept in the
 * manager and shown over MainActivity; a failure is only logged.
 */
public final class InterstitialLoadListener extends com.google.android.gms.ads.AdLoadCallback<InterstitialAd> {
    public final AdManager manager;
    public final v8.AdEventHolder events;
    public final MainActivity activity;

    public InterstitialLoadListener(AdManager manager, v8.AdEventHolder events, MainActivity activity) {
        this.manager = manager;
        this.events = events;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        events.a = ad;
        manager.interstitial = ad;
        manager.showAd(activity, new AdEventListener(activity));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        events.a = error;
        manager.interstitial = null;
        Log.d("AdManager", "Interstitial not loaded: " + error);
    }
}
