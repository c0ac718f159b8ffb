// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class AdEventEmitter {
    public final Map<AdapterEventListener, Executor> listeners = new LinkedHashMap<>();

    public void addListener(AdapterEventListener listener, Executor executor) {
        listeners.put(listener, executor);
    }
}
