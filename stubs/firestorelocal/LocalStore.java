// Stand-in for Firestore's LocalStore: compile-level only.
package firestorelocal;

public class LocalStore {
    public final Persistence persistence = new Persistence();
}
