// Stand-in for Firestore's LocalStore (target allocation): compile-level only.
package datastore;

public class LocalQueryStore {
    public final TargetIdGenerator targetIdGenerator = new TargetIdGenerator();
    public final QueryPersistence persistence = new QueryPersistence();
    public final TargetStore targetCache = new TargetStore();

    public static class AllocationHolder {
        public int targetId;
        public TargetEntry entry;
    }
}
