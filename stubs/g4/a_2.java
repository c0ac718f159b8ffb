// Compile-level stand-in for a Google datatransport internal (SDK role only).
package g4;

public final class a_2 {
    public static void a(String tag, String message, Object arg) {
    }

    public static void c(String tag, String message, Throwable e) {
    }

    public static void e(String message, Object arg) {
    }
}
