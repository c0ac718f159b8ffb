// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package fa;

import java.util.Map;

public final class c_2 {
    public void d(int batchId) {
    }

    public Map<com.google.firebase.firestore.model.DocumentKey, ha.j_2> f(String collectionGroup, int sinceBatchId, int count) {
        return null;
    }
}
