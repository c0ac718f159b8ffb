/*
 * Lazily created singleton that loads a banner into the calling screen's ad container through the
 * shared AdManager, passing load and close events on to the caller's callback.
 */
package managers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dralador.texttoimage.R;

import ads.AdCallback;
import ads.AdListener;
import ads.AdManager;
import ads.BannerAdListener;

/**
 * Banner of a settings screen, in its ad_view_container: hidden until an ad has loaded.
 */
public final class AdsManager {
    public static AdsManager instance;

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public final void loadBanner(Activity activity, final AdCallback callback) {
        final View container = activity.findViewById(R.id.ad_view_container);
        // A screen without this container, or whose container is not a ViewGroup, gets no banner
        // and no callback.
        if (!(container instanceof ViewGroup)) {
            return;
        }
        // Hidden before the request; the failure handler hides it again and does not notify the
        // callback.
        container.setVisibility(View.GONE);
        AdManager.getInstance().loadBanner(activity, (ViewGroup) container, new BannerAdListener(new AdListener() {
            @Override
            public void onAdFailed() {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                callback.onAdLoaded();
            }
        }) {
            @Override
            public void onAdClosed() {
                callback.onAdClosed();
            }
        });
    }
}
