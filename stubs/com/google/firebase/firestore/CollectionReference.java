// Stand-in for Cloud Firestore's CollectionReference: a query over one collection that names its documents.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(String path, FirebaseFirestore firestore) { super(new com.google.firebase.firestore.core.Query(path), firestore); }

    public DocumentReference document(String id) { return new DocumentReference(query.path, id, firestore); }
}
