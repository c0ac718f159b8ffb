// Stand-in for DataTransport's SynchronizationGuard: compile-level only.
package r7;

public interface SyncGuard {
    interface OnTaskListener {
        Object call();
    }
}
