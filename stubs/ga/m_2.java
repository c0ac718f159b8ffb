// Stand-in for Cloud Firestore's model FieldIndex (obfuscated ga.m_2; compile-level); a_2 is its IndexOffset.
package ga;

public class m_2 {
    public abstract static class a_2 implements Comparable<a_2> {
        /** fromDocument. */
        public static a_2 b(h_2 doc) { o d = (o) doc; return new b_2(d.d, d.b, -1); }
        public abstract s_2 e();
        public abstract j_2 c();
        public abstract int d();
        public int compareTo(a_2 x) { return e() == null || x.e() == null ? 0 : e().compareTo(x.e()); }
    }
}
