// Compile-level stand-in for a Google datatransport internal (SDK role only).
package k4;

public interface EventStore {
    Iterable<c4.DeliveryContext> loadActiveContexts();

    interface ResultCallback {
        Object call();
    }
}
