// Stand-in for Firestore's Assert: compile-level only.
package assertions;

public final class Assert {
    public static void hardAssert(boolean condition, String message) {
        if (!condition) throw new AssertionError(message);
    }
}
