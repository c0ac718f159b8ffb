// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package fa;

import java.util.Map;

public final class l0_2 {
    public com.google.firebase.firestore.model.MutableDocument b(com.google.firebase.firestore.model.DocumentKey key) {
        return null;
    }

    public void d(com.google.firebase.firestore.model.MutableDocument document, com.google.firebase.firestore.model.SnapshotVersion readTime) {
    }

    public Map<com.google.firebase.firestore.model.DocumentKey, com.google.firebase.firestore.model.MutableDocument> e(String collectionGroup, Object offset, int limit) {
        return null;
    }
}
