// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import android.os.RemoteException;

public interface AdRequestService {
    void fetchSignals(String adString, AdRequestCallback listener) throws RemoteException;

    void loadAd(AdRequestParams params, AdRequestCallback listener) throws RemoteException;

    void loadAdWithFallback(AdRequestParams params, AdRequestCallback listener) throws RemoteException;

    void loadAdAsync(AdRequestParams params, AdRequestCallback listener) throws RemoteException;
}
