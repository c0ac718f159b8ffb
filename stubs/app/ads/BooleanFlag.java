// Stand-in for a Mobile Ads SDK boolean flag.
package app.ads;

public final class BooleanFlag extends Flag {
    public BooleanFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
