// Stand-in for Cloud Firestore's SetOptions.
package com.google.firebase.firestore;

/**
 * Lacks Firestore's mergeFields options.
 */
public class SetOptions {
    public static final SetOptions OVERWRITE = new SetOptions(false), MERGE_ALL_FIELDS = new SetOptions(true);
    public final boolean merge;
    SetOptions(boolean merge) { this.merge = merge; }
    public static SetOptions merge() { return MERGE_ALL_FIELDS; }
}
