// Stand-in for the Mobile Ads SDK's ad-manager loader: hands out a manager that never fills.
package adclient;

import android.content.Context;

import adcore.AdapterCreator;

public final class ManagerLoader {
    public final ApiBroker broker;
    public final AdSizeInfo adSize;
    public final String adUnitId;
    public final AdapterCreator adapterCreator;

    public ManagerLoader(ApiBroker broker, Context context, AdSizeInfo adSize, String adUnitId, AdapterCreator adapterCreator) {
        this.broker = broker;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object load(Context context, boolean remote) {
        return new AdManager();
    }
}
