// Stand-in for Firestore's count row readers: compile-level only.
package countfns;

import android.database.Cursor;

import java.util.function.Function;

public final class CountReaders {
    public static final Function<Cursor, Long> COUNT_READER = c -> c.getLong(0);
}
