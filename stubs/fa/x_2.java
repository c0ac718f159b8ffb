// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package fa;

public final class x_2 {
    public void a() {
    }

    public void g(ha.g_2 batch, ic.i_2 streamToken) {
    }

    public void h(ha.g_2 batch) {
    }
}
