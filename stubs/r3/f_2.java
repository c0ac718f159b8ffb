// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package r3;

public final class f_2 {
    public final xa.w0_2 a;
    public final bb.m_2 b;

    public f_2(xa.w0_2 a, bb.m_2 b) {
        this.a = a;
        this.b = b;
    }
}
