// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import android.util.Log;

public final class AdLogger {
    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
