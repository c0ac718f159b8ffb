// Stand-in for Firestore's sequence-number row reader: compile-level only.
package localstore;

import android.database.Cursor;

import java.util.function.Consumer;

public final class SequenceRowReader implements Consumer<Cursor> {
    public final SequenceBufferAdder adder;
    public final int kind;

    public SequenceRowReader(SequenceBufferAdder adder, int kind) {
        this.adder = adder;
        this.kind = kind;
    }

    @Override
    public void accept(Cursor cursor) {
        adder.accept(cursor.getLong(0));
    }
}
