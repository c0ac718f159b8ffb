// Stand-in for Firestore's QueryPurpose: compile-level only.
package datastore;

public enum TargetPurpose {
    LISTEN, EXISTENCE_FILTER_MISMATCH, LIMBO_RESOLUTION
}
