// Stand-in for Cloud Firestore's DocumentReference (obfuscated a_2): set, set-merge, update and get on the in-process store.
package com.google.firebase.firestore;

public class a_2 {
    public final String a;
    public final FirebaseFirestore b;
    public final String c;

    a_2(String collection, String id, FirebaseFirestore firestore) { a = collection; c = id; b = firestore; }

    public String getId() { return c; }

    /** set(data). */
    public v6.i_2<Void> a(Object data) { return b(data, ba.r_2.c); }

    /** set(data, options). */
    public v6.i_2<Void> b(Object data, ba.r_2 options) {
        try { b.write(a, c, FirebaseFirestore.tree(data), options.a); return v6.i_2.forResult(null); }
        catch (RuntimeException e) { return v6.i_2.forException(e); }
    }

    /** update(parsed fields). */
    public v6.i_2<Void> d(ga.p_2 fields) {
        return b.update(a, c, fields.a) ? v6.i_2.forResult(null)
                : v6.i_2.forException(new IllegalStateException("NOT_FOUND: No document to update: " + a + "/" + c));
    }

    public v6.i_2<ba.o> get() { return v6.i_2.forResult(new ba.o(c, b.read(a, c))); }
}
