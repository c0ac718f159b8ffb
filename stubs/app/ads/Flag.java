// Stand-in for a Mobile Ads SDK flag: a key with its default value.
package app.ads;

public abstract class Flag {
    public final String key;
    public final Object defaultValue;

    protected Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
