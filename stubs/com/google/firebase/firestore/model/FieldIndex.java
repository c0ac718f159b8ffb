// Stand-in for Cloud Firestore's model FieldIndex (compile-level), with its IndexOffset.
package com.google.firebase.firestore.model;

public class FieldIndex {
    public abstract static class IndexOffset implements Comparable<IndexOffset> {
        public static IndexOffset fromDocument(Document doc) { MutableDocument d = (MutableDocument) doc; return new AutoValue_FieldIndex_IndexOffset(d.d, d.key, -1); }
        public abstract SnapshotVersion getReadTime();
        public abstract DocumentKey getDocumentKey();
        public abstract int getLargestBatchId();
        /**
         * Only read times compare here; Firestore then compares key and batch id.
         */
        public int compareTo(IndexOffset x) { return getReadTime() == null || x.getReadTime() == null ? 0 : getReadTime().compareTo(x.getReadTime()); }
    }
}
