// Stand-in for Firestore's SQLiteTargetCache removal row reader: compile-level only.
package localstore;

import android.database.Cursor;
import android.util.SparseArray;

import java.util.function.Consumer;

public final class TargetRemover implements Consumer<Cursor> {
    public final SqlTargetCache cache;
    public final SparseArray targets;
    public final int[] removed;
    public final int kind;

    public TargetRemover(SqlTargetCache cache, SparseArray targets, int[] removed, int kind) {
        this.cache = cache;
        this.targets = targets;
        this.removed = removed;
        this.kind = kind;
    }

    /**
     * Does nothing here, while Firestore's reader removes and counts inactive targets.
     */
    @Override
    public void accept(Cursor cursor) {
    }
}
