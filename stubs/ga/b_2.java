// Stand-in for Cloud Firestore's model IndexOffset value class (obfuscated ga.b_2; compile-level).
package ga;

public class b_2 extends m_2.a_2 {
    private final s_2 a; private final j_2 b; private final int c;
    public b_2(s_2 readTime, j_2 key, int largestBatchId) { a = readTime; b = key; c = largestBatchId; }
    public s_2 e() { return a; }
    public j_2 c() { return b; }
    public int d() { return c; }
}
