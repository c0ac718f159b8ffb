// Stand-in for DataTransport's SynchronizationException: compile-level only.
package synchronization;

public class SyncException extends RuntimeException {
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
