// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package fa;

public final class p0_2 {
    public Object g(byte[] blob, int batchId) {
        return null;
    }
}
