// Stand-in for Cloud Firestore's ViewSnapshot (obfuscated da.p0_2): the documents of one query result.
package da;

import java.util.List;

public class p0_2 {
    public final List<ba.o> a;
    public p0_2(List<ba.o> docs) { a = docs; }
}
