// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package x7;

public final class e {
    public static void b(String tag, String format, Object... args) {
    }
}
