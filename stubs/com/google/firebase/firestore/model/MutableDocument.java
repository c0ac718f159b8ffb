// Stand-in for Cloud Firestore's model MutableDocument (compile-level).
package com.google.firebase.firestore.model;

public class MutableDocument implements Document {
    public DocumentKey key;
    public SnapshotVersion d;
    /** hasCommittedMutations. */
    public boolean m() { return false; }
}
