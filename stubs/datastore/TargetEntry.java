// Stand-in for Firestore's TargetData: compile-level only.
package datastore;

import query.QueryTarget;

public class TargetEntry {
    public final QueryTarget target;
    public final int targetId;
    public final long sequenceNumber;
    public final TargetPurpose purpose;

    /**
     * Lacks TargetData's snapshot versions and resume token.
     */
    public TargetEntry(QueryTarget target, int targetId, long sequenceNumber, TargetPurpose purpose) {
        this.target = target;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.purpose = purpose;
    }
}
