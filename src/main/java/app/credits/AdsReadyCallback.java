package app.credits;

import com.dralador.texttoimage.activities.MainActivity;

import ads.ConsentManager;
import app.texttoimage.ui.AdLoadListener;

/**
 * Runs once the Mobile Ads set-up has completed on MainActivity: free users get a full-screen ad
 * requested.
 */
public final class AdsReadyCallback implements Runnable {
    public final MainActivity activity;
    public final int mode;

    public AdsReadyCallback(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ConsentManager.getInstance().initialized = true;
        if (!AppUtils.isProUser(activity) && !activity.isFinishing()) {
            ConsentManager.getInstance().loadAd(activity, new AdLoadListener(activity));
        }
    }
}
