/*
 * Runs one of several small tasks chosen by a type code, each case casting target to the type it
 * needs. The cases read an app instance id, read cookies for a flag-configured URL, compute a
 * value, build a version signal, or return an empty JSON signal.
 */
package app.ads;

import android.webkit.CookieManager;

import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class TaskCallable implements Callable {

    /**
     * Selects the switch case; codes above 4 fall through to the default.
     */
    public final int type;
    public final Object target;

    public TaskCallable(Object target, int type1) {
        this.type = type1;
        this.target=target;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.type) {
            case 0:
                AppMeasurementBridge bridge = (AppMeasurementBridge) target;
                // The proxy reference is read under its own lock, so it cannot change between the
                // null check and the call; a failing call is reported and the task returns null.
                synchronized (bridge.measurementProxy) {
                    if (bridge.measurementProxy.get() != null) {
                        try {
                            return ((MeasurementProxy) bridge.measurementProxy.get()).getAppInstanceId();
                        } catch (Exception e) {
                            bridge.onCallFailed("getAppInstanceId", false);
                        }
                    }
                    return null;
                }
            case 1:
                CookieManager cookieManager = (CookieManager) target;
                String str;
                // A missing CookieManager yields an empty string instead of a lookup.
                if (cookieManager == null) {
                    str = "";
                } else {
                    StringFlag cookieUrlFlag = AdFlags.COOKIE_URL;
                    str = cookieManager.getCookie((String) client.ClientSettings.INSTANCE.flags.get(cookieUrlFlag));
                }
                return str;

            case 2:
                return ((ValueTask) target).compute();

            case 3:
                AdFormatSignalSource source = (AdFormatSignalSource) target;
                BooleanFlag versionFlag = AdFlags.VERSION_SIGNAL_ENABLED;
                client.ClientSettings settings = client.ClientSettings.INSTANCE;
                // A version is sent only when the flag is on and the formats include any of
                // rewarded, interstitial, native or banner; every other case returns a signal with
                // a null version.
                if ((Boolean) settings.flags.get(versionFlag)) {
                    Set formats = source.adFormats;
                    if (formats.contains("rewarded") || formats.contains("interstitial") || formats.contains("native")
                            || formats.contains("banner")) {
                        VersionReporter versionReporter = services.AdServices.INSTANCE.versionReporter;
                        String version = true == ((Boolean) settings.flags.get(versionFlag)).booleanValue() ? "a.1.3.37-google_20220829" : null;
                        return new VersionSignal(version, 0);
                    }
                }
                return new VersionSignal(null, 0);

            case 4:
                // Case 4 and the default both return an empty JSON object and differ only in the
                // second argument, 0 or 1.
                return new JsonSignal(new JSONObject(), 0);

            default:
                return new JsonSignal(new JSONObject(), 1);


        }
    }

}
