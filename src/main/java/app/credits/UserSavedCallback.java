/*
 * When the task succeeds, stores true under "isUserSaved" through AppUtils.saveBoolean, ignoring
 * the success value.
 */
package app.credits;

import android.content.Context;

public final class UserSavedCallback implements com.google.android.gms.tasks.OnSuccessListener {
    public final Context context;

    public UserSavedCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onSuccess(Object obj) {
        AppUtils.saveBoolean(context, "isUserSaved", true);
    }
}
