// Stand-in for the Mobile Ads SDK's InterstitialAd: every load ends with no fill, on the main looper.
package x4;

import android.app.Activity;
import android.content.Context;

import adsdk.LoadAdError;
import adsdk.MainThread;
import androidx.activity.result.c_2;
import n4.AdLoadRequest;

public abstract class FullScreenAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, c_2<FullScreenAd> callback) {
        MainThread.post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract void show(Activity activity);
}
