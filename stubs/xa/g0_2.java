// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class g0_2 {
    public h_2 c;
    public p_2 f;
    public z g;
    public w0_2 h;
    public bb.m_2 i;
    public b_2 j;
    public b1_2 k;
    public i_2 m;
    public n_2 n;

    public static yb.e a() {
        return null;
    }
}
