// Compile-level stand-in for Play services' BaseGmsClient callback interfaces.
package app.ads.internal;

import common.StatusResult;

public abstract class ServiceClient {
    public interface StateCallback {
        void onReady();

        void onStateChanged(int state);
    }

    public interface InfoCallback {
        void onInfo(StatusResult result);
    }
}
