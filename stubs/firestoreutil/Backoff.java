// Stand-in for Firestore's ExponentialBackoff: compile-level only.
package firestoreutil;

public class Backoff {
    public long currentDelayMs;

    public void reset() {
        currentDelayMs = 0;
    }
}
