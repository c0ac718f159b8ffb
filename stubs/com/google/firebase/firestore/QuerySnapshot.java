// Stand-in for Cloud Firestore's QuerySnapshot: the documents a query matched.
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

/**
 * Has no metadata, document changes or toObjects, unlike Firestore's QuerySnapshot.
 */
public class QuerySnapshot implements Iterable<DocumentSnapshot> {
    public final Query originalQuery;
    public final com.google.firebase.firestore.core.ViewSnapshot snapshot;
    public final FirebaseFirestore firestore;

    public QuerySnapshot(Query query, com.google.firebase.firestore.core.ViewSnapshot snapshot, FirebaseFirestore firestore) { originalQuery = query; this.snapshot = snapshot; this.firestore = firestore; }

    public Iterator<DocumentSnapshot> iterator() { return new QuerySnapshotIterator(snapshot.documents.iterator()); }
    public List<DocumentSnapshot> getDocuments() { return snapshot.documents; }
    public boolean isEmpty() { return snapshot.documents.isEmpty(); }
    public int size() { return snapshot.documents.size(); }

    public static class QuerySnapshotIterator implements Iterator<DocumentSnapshot> {
        private final Iterator<DocumentSnapshot> it;
        QuerySnapshotIterator(Iterator<DocumentSnapshot> it) { this.it = it; }
        public boolean hasNext() { return it.hasNext(); }
        public DocumentSnapshot next() { return it.next(); }
    }
}
