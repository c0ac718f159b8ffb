// Stand-in for Firestore's Persistence (transactions): compile-level only, runs inline.
package firestorelocal;

public class Persistence {
    public void runTransaction(String label, Runnable action) {
        action.run();
    }

    public Object runTransactionWithResult(String label, Object supplier) {
        return null;
    }
}
