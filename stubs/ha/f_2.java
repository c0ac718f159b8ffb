// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package ha;

public final class f_2 {
    public com.google.firebase.firestore.model.DocumentKey a;

    public void b(com.google.firebase.firestore.model.MutableDocument document, h_2 result) {
    }
}
