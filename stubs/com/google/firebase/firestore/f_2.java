// Stand-in for Cloud Firestore's Query (obfuscated f_2): runs its core query against the in-process store.
package com.google.firebase.firestore;

public class f_2 {
    public final da.f0_2 a;
    public final FirebaseFirestore b;

    public f_2(da.f0_2 query, FirebaseFirestore firestore) { a = query; b = firestore; }

    /** get(): the matching documents, as a completed task. */
    public com.google.android.gms.tasks.Task<ba.p_2> a() { return com.google.android.gms.tasks.Tasks.forResult(new ba.p_2(this, a.run(b), b)); }
    public com.google.android.gms.tasks.Task<ba.p_2> get() { return a(); }

    /** Parses a public filter into a core filter. */
    public da.n_2 c(b_2 filter) {
        b_2.a_2 f = (b_2.a_2) filter;
        return new da.m_2(f.a.a, da.m_2.a_2.EQUAL, new ob.s_2(FirebaseFirestore.GSON.toJsonTree(f.c)));
    }

    /** validateOrderByFieldMatchesInequality. */
    public void f(ga.n_2 orderBy, ga.n_2 inequality) {
        if (!orderBy.equals(inequality))
            throw new IllegalArgumentException(String.format("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.", inequality.c(), inequality.c(), orderBy.c()));
    }

    public f_2 whereEqualTo(String field, Object value) { return new f_2(a.c(c(new b_2.a_2(ba.g_2.a(field), value))), b); }
    public f_2 orderBy(String field) { return new f_2(a.orderBy(new da.e0_2(1, ba.g_2.a(field).a)), b); }
}
