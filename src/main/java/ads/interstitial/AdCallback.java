package ads.interstitial;

/**
 * Told when a full-screen ad is shown and when it is gone.
 */
public interface AdCallback {
    void onAdShown();

    void onAdDismissed();
}
