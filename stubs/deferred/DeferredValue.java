// Stand-in for Firebase components' Deferred: compile-level only.
package deferred;

public interface DeferredValue {
    interface Handler {
        void handle(ValueProvider provider);
    }
}
