/*
 * Runs one of three unrelated actions on its target, chosen by mode. It clears MainActivity's
 * backPressedOnce, marks a TaskRunner active, or adds two tables to a SQL schema. The target must
 * be the type its mode casts to.
 */
package app.texttoimage.ui;

import com.dralador.texttoimage.activities.MainActivity;

import localstore.SqlSchema;
import worker.TaskRunner;

public final class SwitchableRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public SwitchableRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((MainActivity) target).backPressedOnce = false;
                return;
            case 1:
                ((TaskRunner) target).setActive(true);
                return;
            default:
                // Adds the tables for bundles and named queries
                SqlSchema schema = (SqlSchema) target;
                // Neither CREATE TABLE has IF NOT EXISTS, so this mode must run once per database;
                // a second run makes execSQL throw SQLException.
                schema.db.execSQL("CREATE TABLE bundles (bundle_id TEXT PRIMARY KEY, create_time_seconds INTEGER, create_time_nanos INTEGER, schema_version INTEGER, total_documents INTEGER, total_bytes INTEGER)");
                schema.db.execSQL("CREATE TABLE named_queries (name TEXT PRIMARY KEY, read_time_seconds INTEGER, read_time_nanos INTEGER, bundled_query_proto BLOB)");
                return;
        }
    }
}
