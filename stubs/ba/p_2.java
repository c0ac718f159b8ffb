// Stand-in for Cloud Firestore's QuerySnapshot (obfuscated ba.p_2): the documents a query matched.
package ba;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.f_2;
import java.util.Iterator;
import java.util.List;

public class p_2 implements Iterable<o> {
    public final f_2 a;
    public final da.p0_2 b;
    public final FirebaseFirestore c;

    public p_2(f_2 query, da.p0_2 snapshot, FirebaseFirestore firestore) { a = query; b = snapshot; c = firestore; }

    public Iterator<o> iterator() { return new a_2(b.a.iterator()); }
    public List<o> getDocuments() { return b.a; }
    public boolean isEmpty() { return b.a.isEmpty(); }
    public int size() { return b.a.size(); }

    public static class a_2 implements Iterator<o> {
        private final Iterator<o> it;
        a_2(Iterator<o> it) { this.it = it; }
        public boolean hasNext() { return it.hasNext(); }
        public o next() { return it.next(); }
    }
}
