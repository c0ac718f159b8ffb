// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package i4;

public final class k_2 {
    public final xa.g0_2 a;
    public final yb.b_2 b;

    public k_2(xa.g0_2 a, yb.b_2 b) {
        this.a = a;
        this.b = b;
    }
}
