// Stand-in for Firebase components' Provider: compile-level only.
package deferred;

public interface ValueProvider {
    Object get();
}
