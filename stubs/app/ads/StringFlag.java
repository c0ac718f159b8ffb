// Stand-in for a Mobile Ads SDK string flag.
package app.ads;

public final class StringFlag extends Flag {
    public StringFlag(String key, String defaultValue) {
        super(key, defaultValue);
    }
}
