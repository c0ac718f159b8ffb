// Stand-in for the Mobile Ads SDK's feature switches as MainActivity reads them (all off).
package app.ads;

import adcore.FeatureSwitch;

public final class tk {
    public static final FeatureSwitch a = new FeatureSwitch(Boolean.FALSE);
    public static final FeatureSwitch b = new FeatureSwitch(Boolean.FALSE);
}
