// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package fa;

public final class j_2 {
    public final int a;
    public final t9.c_2<com.google.firebase.firestore.model.DocumentKey, com.google.firebase.firestore.model.Document> b;

    public j_2(int a, t9.c_2<com.google.firebase.firestore.model.DocumentKey, com.google.firebase.firestore.model.Document> b) {
        this.a = a;
        this.b = b;
    }

    public static j_2 a(int batchId, t9.c_2 documents) {
        return new j_2(batchId, documents);
    }
}
