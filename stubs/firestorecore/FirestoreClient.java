// Stand-in for Firestore's FirestoreClient: compile-level only.
package firestorecore;

public class FirestoreClient {
    public EventManager eventManager;
}
