// Stand-in for the Mobile Ads SDK's IAdManager: every load ends with no fill, on the main looper.
package adclient;

import android.os.RemoteException;

import adcore.AppOpenListener;
import adsdk.LoadAdError;
import adsdk.MainThread;
import client.AdRequestParcel;

public class AdManager {
    public ModeParcel mode;
    public AppOpenListener listener;

    public void setMode(ModeParcel mode) throws RemoteException {
        this.mode = mode;
    }

    public void setListener(AppOpenListener listener) throws RemoteException {
        this.listener = listener;
    }

    public void loadAd(AdRequestParcel request) throws RemoteException {
        AppOpenListener l = listener;
        if (l != null) {
            MainThread.post(() -> l.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
