// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class k0_2 {
    public b_2 a;
    public i_2 c;
    public m_2 f;

    public ic.x b(bb.h_2 message, String installationId, na.i_2 type) {
        return null;
    }

    public void d(bb.h_2 message, String event, boolean interaction) {
    }

    public interface b_2 {
    }
}
