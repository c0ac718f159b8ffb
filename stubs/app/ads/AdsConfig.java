// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class AdsConfig {
    private static final AdsConfig DEFAULT_INSTANCE = new AdsConfig();

    public static AdsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
