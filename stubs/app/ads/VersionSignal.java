// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class VersionSignal {
    public final String version;
    public final int kind;

    public VersionSignal(String version, int kind) {
        this.version = version;
        this.kind = kind;
    }
}
