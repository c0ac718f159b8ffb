// Stand-in for Firestore's RemoteStore: compile-level only.
package firestoreremote;

public class RemoteStore {
    public void stopListening(int targetId) {
    }
}
