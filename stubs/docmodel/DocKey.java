// Stand-in for Firestore's DocumentKey: compile-level only.
package docmodel;

public class DocKey {
    public final String path;

    public DocKey(String path) {
        this.path = path;
    }
}
