// Stand-in for awesome-app-rating's PreferenceUtil: the "awesome_app_rate" preferences file.
package com.suddenh4x.ratingdialog.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtil {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
    }

    public static int getLaunchTimes(Context context) {
        return getPreferences(context).getInt("launch_times", 0);
    }
}
