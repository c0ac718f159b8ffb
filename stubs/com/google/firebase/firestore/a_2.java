// Stand-in for Cloud Firestore's DocumentReference (obfuscated a_2): set, set-merge, update and get on the in-process store.
package com.google.firebase.firestore;

public class a_2 {
    public final String a;
    public final FirebaseFirestore b;
    public final String c;

    a_2(String collection, String id, FirebaseFirestore firestore) { a = collection; c = id; b = firestore; }

    public String getId() { return c; }

    /** set(data). */
    public com.google.android.gms.tasks.Task<Void> a(Object data) { return b(data, ba.r_2.c); }

    /** set(data, options). */
    public com.google.android.gms.tasks.Task<Void> b(Object data, ba.r_2 options) {
        try { b.write(a, c, FirebaseFirestore.tree(data), options.a); return com.google.android.gms.tasks.Tasks.forResult(null); }
        catch (RuntimeException e) { return com.google.android.gms.tasks.Tasks.forException(e); }
    }

    /** update(parsed fields). */
    public com.google.android.gms.tasks.Task<Void> d(ga.p_2 fields) {
        return b.update(a, c, fields.a) ? com.google.android.gms.tasks.Tasks.forResult(null)
                : com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("NOT_FOUND: No document to update: " + a + "/" + c));
    }

    public com.google.android.gms.tasks.Task<ba.o> get() { return com.google.android.gms.tasks.Tasks.forResult(new ba.o(c, b.read(a, c))); }
}
