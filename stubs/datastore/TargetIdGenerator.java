// Stand-in for Firestore's TargetIdGenerator: compile-level only.
package datastore;

public class TargetIdGenerator {
    public int next = 2;

    public int nextId() {
        int id = next;
        next += 2;
        return id;
    }
}
