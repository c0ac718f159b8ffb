// Compile-level stand-in for the Mobile Ads SDK's flag registry.
package app.ads;

public final class AdFlags {
    public static final BooleanFlag INTERSCROLLER_ENABLED = new BooleanFlag("gads:interscroller_ad:enabled", false);
    public static final StringFlag COOKIE_URL = new StringFlag("gads:cookie_url", "");
    public static final BooleanFlag VERSION_SIGNAL_ENABLED = new BooleanFlag("gads:version_signal:enabled", false);
}
