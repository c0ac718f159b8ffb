/*
 * Result callback that runs a database function once the offline signal database is available,
 * logging rather than throwing when either the open or the function fails.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineSignalDatabaseTask implements ResultCallback {

    public final DatabaseFunction action;

    public OfflineSignalDatabaseTask(DatabaseFunction function) {
        this.action = function;
    }

    @Override
    public final void accept(Object db) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        try {
            // Exceptions from the function stop here; only their message reaches the log.
            this.action.apply(database);
        } catch (Exception e) {
            AdLogger.error("Error executing function on offline signal database: " + e.getMessage());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        AdLogger.error("Failed to get offline signal database: " + throwable.getMessage());
    }
}
