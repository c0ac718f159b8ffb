// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseFunction {
    Object apply(SQLiteDatabase db) throws Exception;
}
