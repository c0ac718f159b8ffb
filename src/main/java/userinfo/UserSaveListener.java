/*
 * On a successful Firestore write, logs under the FirestoreManager tag and sets the "isUserSaved"
 * preference to true through AppUtils, using the context given at construction.
 */
package userinfo;

import android.content.Context;
import android.util.Log;

import app.credits.AppUtils;

/**
 * The user's "GptUsers" document has been written: remembered as "isUserSaved".
 */
public final class UserSaveListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final Context context;

    public UserSaveListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.d("FirestoreManager", "User saved");
        AppUtils.saveBoolean(context, "isUserSaved", true);
    }
}
