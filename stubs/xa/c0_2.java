// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class c0_2 {
    public final g0_2 a;
    public final int b;

    public c0_2(g0_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
