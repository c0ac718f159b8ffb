// Stand-in for Cloud Firestore's SetOptions (obfuscated ba.r_2): d is merge().
package ba;

public class r_2 {
    public static final r_2 c = new r_2(false), d = new r_2(true);
    public final boolean a;
    r_2(boolean merge) { a = merge; }
}
