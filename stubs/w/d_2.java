// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package w;

public final class d_2 {
    public static int e(int value, String name) {
        return value;
    }
}
