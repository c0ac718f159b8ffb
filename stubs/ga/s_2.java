// Stand-in for Cloud Firestore's model SnapshotVersion (obfuscated ga.s_2; compile-level).
package ga;

public class s_2 implements Comparable<s_2> {
    public final long a;
    public s_2(long micros) { a = micros; }
    public int compareTo(s_2 o) { return Long.compare(a, o.a); }
}
