// Compile-level stand-in for the Mobile Ads SDK's crash reporter.
package adcore;

import android.content.Context;
import android.util.Log;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter get(Context context) {
        return INSTANCE;
    }

    public void report(Throwable t, String where) {
        Log.w("Ads", where, t);
    }
}
