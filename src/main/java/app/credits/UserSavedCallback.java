package app.credits;

import android.content.Context;

public final class UserSavedCallback implements v6.f_2 {
    public final Context context;

    public UserSavedCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onSuccess(Object obj) {
        AppUtils.saveBoolean(context, "isUserSaved", true);
    }
}
