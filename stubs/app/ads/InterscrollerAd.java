// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import android.os.RemoteException;

public interface InterscrollerAd {
    Object getView() throws RemoteException;

    boolean isScrollable() throws RemoteException;
}
