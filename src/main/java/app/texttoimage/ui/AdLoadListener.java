/*
 * Ad callback holding a MainActivity reference; both the shown and dismissed callbacks are empty,
 * so no event changes any state.
 */
package app.texttoimage.ui;

import com.dralador.texttoimage.activities.MainActivity;

public final class AdLoadListener implements ads.interstitial.AdCallback {
    public final MainActivity activity;

    public AdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown() {}

    @Override
    public void onAdDismissed() {}
}
