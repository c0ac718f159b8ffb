// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package yb;

public final class b_2 {
    public static b_2 L() {
        return null;
    }

    public static ic.x.a_2 N(b_2 list) {
        return null;
    }

    public static void J(b_2 list, a_2 impression) {
    }
}
