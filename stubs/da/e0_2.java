// Stand-in for Cloud Firestore's core OrderBy (obfuscated da.e0_2): direction 1 is ascending.
package da;

public class e0_2 {
    public final int a;
    public final ga.n_2 b;
    public e0_2(int direction, ga.n_2 field) { a = direction; b = field; }
}
