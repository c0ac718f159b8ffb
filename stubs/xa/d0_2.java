// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class d0_2 {
    public final b1_2 a;

    public d0_2(b1_2 a) {
        this.a = a;
    }
}
