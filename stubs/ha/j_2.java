// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package ha;

public final class j_2 {
    public com.google.firebase.firestore.model.DocumentKey a() {
        return null;
    }

    public int b() {
        return 0;
    }
}
