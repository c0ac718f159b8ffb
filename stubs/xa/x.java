// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class x {
    public final u0_2 a;
    public final bb.m_2 b;

    public x(u0_2 a, bb.m_2 b) {
        this.a = a;
        this.b = b;
    }
}
