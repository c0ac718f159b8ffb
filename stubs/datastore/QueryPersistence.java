// Stand-in for Firestore's Persistence (reference delegate access): compile-level only.
package datastore;

public class QueryPersistence {
    public final SequenceSource delegate = new SequenceSource();

    public SequenceSource getDelegate() {
        return delegate;
    }
}
