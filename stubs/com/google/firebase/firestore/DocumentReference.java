// Stand-in for Cloud Firestore's DocumentReference: set, set-merge, update and get on the in-process store.
package com.google.firebase.firestore;

/**
 * Its tasks come back already complete.
 */
public class DocumentReference {
    public final String a;
    public final FirebaseFirestore firestore;
    public final String c;

    DocumentReference(String collection, String id, FirebaseFirestore firestore) { a = collection; c = id; this.firestore = firestore; }

    public String getId() { return c; }

    public com.google.android.gms.tasks.Task<Void> set(Object data) { return set(data, SetOptions.OVERWRITE); }

    public com.google.android.gms.tasks.Task<Void> set(Object data, SetOptions options) {
        try { firestore.write(a, c, FirebaseFirestore.tree(data), options.merge); return com.google.android.gms.tasks.Tasks.forResult(null); }
        catch (RuntimeException e) { return com.google.android.gms.tasks.Tasks.forException(e); }
    }

    /** Writes the parsed update fields; fails when the document does not exist. */
    public com.google.android.gms.tasks.Task<Void> update(com.google.firebase.firestore.model.ObjectValue fields) {
        // A missing document fails with IllegalStateException here, where Firestore fails with
        // FirebaseFirestoreException code NOT_FOUND.
        return firestore.update(a, c, fields.a) ? com.google.android.gms.tasks.Tasks.forResult(null)
                : com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("NOT_FOUND: No document to update: " + a + "/" + c));
    }

    public com.google.android.gms.tasks.Task<DocumentSnapshot> get() { return com.google.android.gms.tasks.Tasks.forResult(new DocumentSnapshot(c, firestore.read(a, c))); }
}
