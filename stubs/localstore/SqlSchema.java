// Stand-in for Firestore's SQLiteSchema: compile-level only.
package localstore;

import android.database.sqlite.SQLiteDatabase;

public class SqlSchema {
    public SQLiteDatabase db;
}
