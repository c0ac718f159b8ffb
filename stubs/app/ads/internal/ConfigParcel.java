// Compile-level stand-in for Play services' ConnectionTelemetryConfiguration.
package app.ads.internal;

/**
 * Unlike Play services' ConnectionTelemetryConfiguration, this stub is not Parcelable and has no
 * CREATOR.
 */
public class ConfigParcel {
    public final RootConfigParcel root;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int[] allowlist;
    public final int maxMethodInvocationsLogged;
    public final int[] disallowlist;

    public ConfigParcel(RootConfigParcel root, boolean invocations, boolean timing, int[] allowlist, int maxLogged, int[] disallowlist) {
        this.root = root;
        this.methodInvocationTelemetryEnabled = invocations;
        this.methodTimingTelemetryEnabled = timing;
        this.allowlist = allowlist;
        this.maxMethodInvocationsLogged = maxLogged;
        this.disallowlist = disallowlist;
    }
}
