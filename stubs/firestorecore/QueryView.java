// Stand-in for Firestore's QueryView: compile-level only.
package firestorecore;

public class QueryView {
    public int targetId;
}
