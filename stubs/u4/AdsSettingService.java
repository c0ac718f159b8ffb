// Stand-in for the Mobile Ads SDK's IMobileAdsSettingManager: initialisation reports completion on the main looper.
package u4;

import android.os.RemoteException;

import adsdk.MainThread;
import app.ads.rs;

public class AdsSettingService {
    public q2_2 listener;
    public rs adapterCreator;
    public boolean initialized;

    public void a4(q2_2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void s4(rs adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() {
        initialized = true;
        q2_2 l = listener;
        if (l != null) {
            MainThread.post(l::a);
        }
    }
}
