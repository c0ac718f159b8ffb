// Stand-in for Firestore's Supplier: compile-level only.
package funcs;

public interface ValueSupplier {
    Object get();
}
