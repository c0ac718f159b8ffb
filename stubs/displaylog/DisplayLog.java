// Stand-in for In-App Messaging Display's Logging: compile-level only.
package displaylog;

public final class DisplayLog {
    public static void debug(String message) {
        android.util.Log.d("FIAM.Display", message);
    }
}
