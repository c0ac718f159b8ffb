// Compile-level stand-in for the Mobile Ads SDK's feature switches (all off).
package adcore;

public final class FeatureSwitches {
    public static final FeatureSwitch LOAD_IN_BACKGROUND = new FeatureSwitch(Boolean.FALSE);
}
