// Stand-in for Firestore's orphaned-document row reader: compile-level only.
package localstore;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.function.Consumer;

import docmodel.DocKey;

public final class OrphanRemover implements Consumer<Cursor> {
    public final SqlReferenceDelegate delegate;
    public final int[] removed;
    public final ArrayList<DocKey> keys;

    public OrphanRemover(SqlReferenceDelegate delegate, int[] removed, ArrayList<DocKey> keys) {
        this.delegate = delegate;
        this.removed = removed;
        this.keys = keys;
    }

    @Override
    public void accept(Cursor cursor) {
        // Takes every row; Firestore skips pinned documents and deletes sentinel rows.
        keys.add(new DocKey(cursor.getString(0)));
        removed[0]++;
    }
}
