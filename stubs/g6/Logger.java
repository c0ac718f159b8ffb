// Stand-in for Crashlytics' Logger: compile-level only.
package g6;

import android.util.Log;

public class Logger {
    public static final Logger instance = new Logger();

    /**
     * Logs always; Crashlytics checks the level.
     */
    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable t) {
        Log.w("FirebaseCrashlytics", message, t);
    }
}
