// Stand-in for the Mobile Ads SDK's app-open load listener: hands a failure to the callback.
package adcore;

import adsdk.LoadAdError;
import androidx.activity.result.c_2;

public final class AppOpenListener {
    public final c_2<?> callback;
    public final String adUnitId;

    public AppOpenListener(c_2<?> callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
