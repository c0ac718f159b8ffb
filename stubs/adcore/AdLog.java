// Compile-level stand-in for the Mobile Ads SDK's logger.
package adcore;

import android.util.Log;

public final class AdLog {
    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
