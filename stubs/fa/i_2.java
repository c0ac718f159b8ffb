// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package fa;

public final class i_2 {
    public String i() {
        return null;
    }

    public com.google.firebase.firestore.model.FieldIndex.IndexOffset g(String collectionGroup) {
        return null;
    }

    public void f(t9.c_2 documents) {
    }

    public void b(String collectionGroup, Object offset) {
    }
}
