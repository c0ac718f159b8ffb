// Stand-in for the Mobile Ads SDK's background initialisation task of MobileAdsSettingManager.
package u4;

import android.content.Context;

public final class p2_2 implements Runnable {
    public final r2_2 manager;
    public final Context context;

    public p2_2(r2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.e) {
            manager.e(context);
        }
    }
}
