/*
 * Ad callback bound to a MainActivity; both its shown and dismissed callbacks do nothing, and the
 * activity is only stored.
 */
package app.texttoimage.ui;

import com.dralador.texttoimage.activities.MainActivity;

public final class AdEventListener implements ads.interstitial.AdCallback {
    public final MainActivity activity;

    public AdEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown() {}

    @Override
    public void onAdDismissed() {}
}
