// Compile-level stand-in for the Mobile Ads SDK's adapter creator (no mediation adapters).
package adcore;

public final class AdapterCreator {
}
