/*
 * Context wrapper whose static unwrap picks a context to use for any input: the base context of a
 * wrapper, otherwise the application context when there is one.
 */
package app.ads;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

public final class SafeContextWrapper extends ContextWrapper {

    protected SafeContextWrapper() {
        super((Context) null);
    }

    public static Context unwrap(Context context) {
        // For an activity context this returns its application context; if getApplicationContext
        // gives null, the context itself is returned; a null argument throws NullPointerException.
        return !(context instanceof SafeContextWrapper) ? context.getApplicationContext() != null ? context.getApplicationContext() : context : ((SafeContextWrapper) context).getBaseContext();
    }

    public final synchronized String getPackageName() {
        throw null;
    }

    public final synchronized ApplicationInfo getApplicationInfo() {
        throw null;
    }

    public final synchronized String getPackageResourcePath() {
        throw null;
    }

    public final Context getApplicationContext() {
        throw null;
    }

    public final synchronized void startActivity(Intent intent) {
        throw null;
    }
}
