// Stand-in for Firestore's SQLiteLruReferenceDelegate: compile-level only.
package localstore;

public class SqlReferenceDelegate implements CollectorDelegate {
    public SqlPersistence persistence;
}
