// Compile-level stand-in for a Tink internal bundled in the Mobile Ads SDK.
package app.ads;

public final class HashTypeSwitchMap {
    public static final int[] ORDINALS = new int[HashType.values().length];
}
