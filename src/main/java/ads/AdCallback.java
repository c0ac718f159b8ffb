package ads;

/**
 * Told when a banner has loaded and when it is closed.
 */
public interface AdCallback {
    void onAdLoaded();

    void onAdClosed();
}
