// Stand-in for Firestore's LruDelegate: compile-level only.
package localstore;

public interface CollectorDelegate {
}
