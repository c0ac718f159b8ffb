// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

public class AppMeasurementBridge {
    public final AtomicReference<MeasurementProxy> measurementProxy = new AtomicReference<>();

    public void onCallFailed(String method, boolean retry) {
        measurementProxy.set(null);
    }
}
