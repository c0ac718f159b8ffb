// Stand-in for Firestore's QueryListener: compile-level only.
package firestorecore;

public class QueryListener {
    public Query query;
}
