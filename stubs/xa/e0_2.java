// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class e0_2 {
    public final xb.b_2 a;

    public e0_2(xb.b_2 a) {
        this.a = a;
    }
}
