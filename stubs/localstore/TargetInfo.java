// Stand-in for Firestore's TargetData: compile-level only.
package localstore;

public class TargetInfo {
    public int targetId;
    public long sequenceNumber;
}
