// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import android.os.RemoteException;

import client.AdRequestParcel;
import client.AdSizeParcel;
import dynamic.WrappedObject;

public interface MediationAdapter {
    InterscrollerAd getInterscrollerAd() throws RemoteException;

    Object getBannerView() throws RemoteException;

    void requestInterscrollerAd(WrappedObject<?> context, AdSizeParcel size, AdRequestParcel request, String data, String extras, AdapterLoadCallback callback) throws RemoteException;

    void requestBannerAd(WrappedObject<?> context, AdSizeParcel size, AdRequestParcel request, String data, String extras, AdapterLoadCallback callback) throws RemoteException;

    void requestAlternateAd(WrappedObject<?> context, AdRequestParcel request, String data, AdapterLoadCallback callback) throws RemoteException;

    void requestAd(WrappedObject<?> context, AdRequestParcel request, String data, AdapterLoadCallback callback) throws RemoteException;
}
