// Stand-in for Firestore's SQLiteTargetCache row reader: compile-level only.
package localstore;

import android.database.Cursor;

import java.util.function.Consumer;

public final class TargetRowReader implements Consumer<Cursor> {
    public final SqlTargetCache cache;
    public final TargetBufferAdder adder;
    public final int kind;

    public TargetRowReader(SqlTargetCache cache, TargetBufferAdder adder, int kind) {
        this.cache = cache;
        this.adder = adder;
        this.kind = kind;
    }

    /**
     * Empty; Firestore's reader decodes each row's target for the consumer.
     */
    @Override
    public void accept(Cursor cursor) {
    }
}
