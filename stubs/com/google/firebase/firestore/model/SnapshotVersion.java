// Stand-in for Cloud Firestore's model SnapshotVersion (compile-level).
package com.google.firebase.firestore.model;

public class SnapshotVersion implements Comparable<SnapshotVersion> {
    public final long a;
    public SnapshotVersion(long micros) { a = micros; }
    public int compareTo(SnapshotVersion o) { return Long.compare(a, o.a); }
}
