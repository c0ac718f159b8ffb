// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package fa;

public final class h_2 {
    public ka.m_2<i_2> c;
    public ka.m_2<k_2> d;
    public int e;
}
