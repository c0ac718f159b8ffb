// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package n3;

public final class m_2 {
    public final xb.b_2 a;

    public m_2(xb.b_2 a) {
        this.a = a;
    }
}
