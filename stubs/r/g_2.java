// Compile-level stand-in for a Kotlin runtime internal (SDK role only).
package r;

public final class g_2 {
    public static boolean b(int a, int b) {
        return a == b;
    }
}
