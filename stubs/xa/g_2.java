// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class g_2 {
    public final h_2 a;

    public g_2(h_2 a) {
        this.a = a;
    }
}
