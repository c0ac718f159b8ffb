// Stand-in for Firestore's SQLitePersistence (query helper): compile-level only.
package localstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Consumer;
import java.util.function.Function;

public class SqlPersistence {
    public SQLiteDatabase db;
    public SqlTargetCache targetCache;
    public final DocumentCache documentCache = new DocumentCache();

    public Query query(String sql) {
        return new Query(this, sql);
    }

    public static class Query {
        public final SqlPersistence owner;
        public final String sql;
        public Object[] args = new Object[0];

        public Query(SqlPersistence owner, String sql) {
            this.owner = owner;
            this.sql = sql;
        }

        public Query binding(Object... args) {
            this.args = args;
            return this;
        }

        /**
         * Unlike Firestore, which binds each argument by its type, this stub passes every argument
         * as text, so null becomes "null".
         */
        public Cursor startQuery() {
            String[] a = new String[args.length];
            for (int i = 0; i < a.length; i++) a[i] = String.valueOf(args[i]);
            return owner.db.rawQuery(sql, a);
        }

        public Object firstValue(Function<Cursor, ?> fn) {
            try (Cursor c = startQuery()) {
                return c.moveToFirst() ? fn.apply(c) : null;
            }
        }

        public int forEach(Consumer<Cursor> consumer) {
            int n = 0;
            try (Cursor c = startQuery()) {
                while (c.moveToNext()) {
                    consumer.accept(c);
                    n++;
                }
            }
            return n;
        }
    }
}
