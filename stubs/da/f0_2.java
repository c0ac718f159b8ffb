// Stand-in for Cloud Firestore's core Query (obfuscated da.f0_2): path, filters, orderings, limit; run against the store.
package da;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class f0_2 {
    public final List<e0_2> a;
    public final List<n_2> d;
    public final String e, f;
    public final long g;
    public final int h;
    public final Object i, j;

    public f0_2(String path) { this(path, null, new ArrayList<>(), new ArrayList<>(), -1, 1, null, null); }

    public f0_2(String path, String collectionGroup, List<n_2> filters, List<e0_2> orderBy, long limit, int limitType, Object startAt, Object endAt) {
        e = path; f = collectionGroup; d = filters; a = orderBy; g = limit; h = limitType; i = startAt; j = endAt;
    }

    /** Field of the first inequality filter, or null. */
    public ga.n_2 g() {
        for (n_2 x : d) for (m_2 m : x.d()) if (m.g()) return m.c;
        return null;
    }
    /** Field of the first explicit ordering, or null. */
    public ga.n_2 d() { return a.isEmpty() ? null : a.get(0).b; }
    /** isDocumentQuery. */
    public boolean h() { return e.split("/").length % 2 == 0; }

    public f0_2 c(n_2 filter) {
        List<n_2> l = new ArrayList<>(d);
        l.add(filter);
        return new f0_2(e, f, l, a, g, h, i, j);
    }
    public f0_2 orderBy(e0_2 o) {
        List<e0_2> l = new ArrayList<>(a);
        l.add(o);
        return new f0_2(e, f, d, l, g, h, i, j);
    }

    /** The matching documents, ordered by the orderings and then by id. */
    public p0_2 run(FirebaseFirestore db) {
        List<ba.o> out = new ArrayList<>();
        for (ba.o doc : db.all(e)) {
            boolean ok = true;
            for (n_2 x : d) ok &= x.b(doc);
            if (ok) out.add(doc);
        }
        Comparator<ba.o> cmp = (x, y) -> 0;
        for (e0_2 o : a) {
            Comparator<ba.o> c = (x, y) -> ob.s_2.compare(value(x, o.b), value(y, o.b));
            cmp = cmp.thenComparing(o.a == 1 ? c : c.reversed());
        }
        out.sort(cmp.thenComparing(ba.o::getId));
        return new p0_2(g >= 0 && out.size() > g ? out.subList(0, (int) g) : out);
    }
    static JsonElement value(ba.o doc, ga.n_2 field) { return doc.exists() ? field.get(doc.fields()) : null; }
}
