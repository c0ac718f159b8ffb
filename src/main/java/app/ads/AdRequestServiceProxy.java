/*
 * Client-side binder proxy for a remote ad request service. Each method writes its arguments into
 * a parcel from obtainParcel and sends it with a fixed transaction code through transactVoid. The
 * write order and codes must match what the service side reads, or the call will be misread.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdRequestServiceProxy extends BaseBinderProxy implements AdRequestService {

    @Override
    public final void fetchSignals(String adString, AdRequestCallback fetchSignalListener) throws RemoteException {

        // Transaction 7 carries the string followed by the callback binder.
        Parcel parcel = obtainParcel();
        parcel.writeString(adString);
        ParcelHelper.writeBinder(parcel, fetchSignalListener);
        transactVoid(7, parcel);
    }

    @Override
    public final void loadAd(AdRequestParams adConfig, AdRequestCallback prefetchListener) throws RemoteException {

        Parcel parcel = obtainParcel();
        // Codes 4, 5 and 6 send the same parcel layout, the params followed by the callback
        // binder, so only the code tells these three loads apart.
        ParcelHelper.writeParcelable(parcel, adConfig);
        ParcelHelper.writeBinder(parcel, prefetchListener);
        transactVoid(4, parcel);

    }

    @Override
    public final void loadAdWithFallback(AdRequestParams adConfig, AdRequestCallback prefetchListener) throws RemoteException {

        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, adConfig);
        ParcelHelper.writeBinder(parcel, prefetchListener);
        transactVoid(5, parcel);

    }

    @Override
    public final void loadAdAsync(AdRequestParams adConfig, AdRequestCallback prefetchListener) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, adConfig);
        ParcelHelper.writeBinder(parcel, prefetchListener);
        transactVoid(6, parcel);
    }

    public AdRequestServiceProxy(IBinder iBinder) {
        // The descriptor string must equal the one the remote service checks against.
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }
}
