// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class l_2 implements Runnable {
    public final m_2.a_2 a;
    public final bb.h_2 b;
    public final bb.a_2 c;

    public l_2(m_2.a_2 a, bb.h_2 b, bb.a_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
    }
}
