// Compile-level stand-in for a Kotlin runtime internal (SDK role only).
package l2;

public final class q_2 {
    public static void j(Object value, String expression) {
    }

    public static void k(Object value, String name) {
    }
}
