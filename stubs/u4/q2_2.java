// Stand-in for the Mobile Ads SDK's adapter-initialisation listener of MobileAdsSettingManager.
package u4;

import java.util.ArrayList;

import adsdk.InitCompleteListener;

public final class q2_2 {
    public final r2_2 manager;

    public q2_2(r2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        ArrayList<InitCompleteListener> listeners;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            listeners = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        manager.b();
        for (InitCompleteListener l : listeners) {
            l.a();
        }
    }
}
