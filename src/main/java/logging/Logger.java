/*
 * Static-only helper that formats a message and sends it to the Android log at a level chosen by
 * number.
 */
package logging;

import android.util.Log;

/**
 * Formatted log lines; level 1 is debug, 2 warning, anything else error.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(int level, String tag, String format, Object... args) {
        // With no arguments the format is logged as it is, so a literal percent sign needs no
        // escaping.
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        if (level == 1) {
            Log.d(tag, message);
        } else if (level == 2) {
            Log.w(tag, message);
        } else {
            Log.e(tag, message);
        }
    }
}
