// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class e {
    public final h_2 a;
    public final int b;

    public e(h_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
