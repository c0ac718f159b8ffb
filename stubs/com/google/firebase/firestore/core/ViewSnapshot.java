// Stand-in for Cloud Firestore's ViewSnapshot: the documents of one query result.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.DocumentSnapshot;
import java.util.List;

public class ViewSnapshot {
    public final List<DocumentSnapshot> documents;
    public ViewSnapshot(List<DocumentSnapshot> docs) { documents = docs; }
}
