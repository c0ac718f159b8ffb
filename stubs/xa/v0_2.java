// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class v0_2 {
    public final w0_2 a;
    public final bb.m_2 b;

    public v0_2(w0_2 a, bb.m_2 b) {
        this.a = a;
        this.b = b;
    }
}
