// Stand-in for Firestore's ReferenceDelegate (sequence numbers): compile-level only.
package datastore;

public class SequenceSource {
    public long sequenceNumber;

    public long getSequenceNumber() {
        return sequenceNumber;
    }
}
