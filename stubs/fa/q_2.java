// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package fa;

public final class q_2 {
    public static int n;
    public x_2 c;
    public c_2 d;
    public l0_2 e_3;
    public k_2 f;
}
