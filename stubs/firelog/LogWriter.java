// Stand-in for Firestore's Logger: compile-level only.
package firelog;

public final class LogWriter {
    public static void log(int level, String tag, String format, Object... args) {
        android.util.Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }
}
