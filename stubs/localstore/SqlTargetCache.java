// Stand-in for Firestore's SQLiteTargetCache: compile-level only.
package localstore;

public class SqlTargetCache {
    public SqlPersistence persistence;
    public long targetCount;

    public void saveMetadata() {
    }
}
