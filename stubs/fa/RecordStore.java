// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package fa;

public final class RecordStore {
    public Object decode(int id, byte[] blob) {
        return null;
    }
}
