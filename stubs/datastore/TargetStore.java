// Stand-in for Firestore's TargetCache: compile-level only.
package datastore;

import java.util.ArrayList;
import java.util.List;

public class TargetStore {
    public final List<TargetEntry> entries = new ArrayList<>();

    public void add(TargetEntry entry) {
        entries.add(entry);
    }
}
