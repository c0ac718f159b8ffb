// Stand-in for the Mobile Ads SDK's adapter creator (no mediation adapters).
package app.ads;

public final class rs {
}
