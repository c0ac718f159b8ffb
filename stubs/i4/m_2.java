// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package i4;

public final class m_2 {
    public final xa.z a;
    public final yb.b_2 b;

    public m_2(xa.z a, yb.b_2 b) {
        this.a = a;
        this.b = b;
    }
}
