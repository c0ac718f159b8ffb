// Stand-in for the Mobile Ads SDK's client logger.
package app.ads;

import android.util.Log;

public final class v10 {
    public static void h(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void b(String message) {
        Log.i("Ads", message);
    }
}
