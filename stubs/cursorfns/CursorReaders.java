// Stand-in for Firestore's cursor row readers: compile-level only.
package cursorfns;

import android.database.Cursor;

import java.util.function.Function;

public final class CursorReaders {
    public static final Function<Cursor, Long> LONG_READER = c -> c.getLong(0);
}
