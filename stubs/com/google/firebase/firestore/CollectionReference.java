// Stand-in for Cloud Firestore's CollectionReference: a query over one collection that names its documents.
package com.google.firebase.firestore;

public class CollectionReference extends f_2 {
    CollectionReference(String path, FirebaseFirestore firestore) { super(new da.f0_2(path), firestore); }

    /** document(id). */
    public a_2 h(String id) { return new a_2(a.e, id, b); }
}
