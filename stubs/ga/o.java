// Stand-in for Cloud Firestore's model MutableDocument (obfuscated ga.o; compile-level).
package ga;

public class o implements h_2 {
    public j_2 b;
    public s_2 d;
    /** hasCommittedMutations. */
    public boolean m() { return false; }
}
