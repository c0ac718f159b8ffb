// Stand-in for Cloud Firestore's model IndexOffset value class (compile-level).
package com.google.firebase.firestore.model;

public class AutoValue_FieldIndex_IndexOffset extends FieldIndex.IndexOffset {
    private final SnapshotVersion readTime; private final DocumentKey documentKey; private final int largestBatchId;
    /**
     * Accepts nulls, which AutoValue's generated constructor rejects.
     */
    public AutoValue_FieldIndex_IndexOffset(SnapshotVersion readTime, DocumentKey key, int largestBatchId) { this.readTime = readTime; documentKey = key; this.largestBatchId = largestBatchId; }
    public SnapshotVersion getReadTime() { return readTime; }
    public DocumentKey getDocumentKey() { return documentKey; }
    public int getLargestBatchId() { return largestBatchId; }
}
