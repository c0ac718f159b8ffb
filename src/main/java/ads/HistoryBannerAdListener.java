package ads;

import adsdk.LoadAdError;
import android.util.Log;

/**
 * Banner events of the history screen, handed on to its AdListener; failures are logged.
 */
public final class HistoryBannerAdListener extends BannerAdListener {
    public HistoryBannerAdListener(AdListener listener) {
        super(listener);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("AdManager", "History banner not loaded: " + error);
        super.onAdFailedToLoad(error);
    }
}
