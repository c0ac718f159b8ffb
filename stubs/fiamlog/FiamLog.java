// Stand-in for In-App Messaging's Logging: compile-level only.
package fiamlog;

public final class FiamLog {
    public static void debug(String message) {
        android.util.Log.d("FIAM.Headless", message);
    }
}
