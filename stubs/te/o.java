// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package te;

public final class o {
    public static void g(String s) {
    }

    public static void j(String s) {
    }
}
