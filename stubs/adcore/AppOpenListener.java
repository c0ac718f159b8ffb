// Stand-in for the Mobile Ads SDK's app-open load listener: hands a failure to the callback.
package adcore;

import adsdk.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;

public final class AppOpenListener {
    public final AdLoadCallback<?> callback;
    public final String adUnitId;

    public AppOpenListener(AdLoadCallback<?> callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
