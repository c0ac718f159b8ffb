package ads;

/**
 * Outcome of a banner load.
 */
public interface AdListener {
    void onAdFailed();

    void onAdLoaded();
}
