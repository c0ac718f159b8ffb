package userinfo;

import android.content.Context;

import app.credits.AppUtils;

/**
 * Device facts recorded in the user's Firestore document.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getDeviceId(Context context) {
        return AppUtils.getDeviceId(context);
    }

    public static String getCountryCode(Context context) {
        return AppUtils.getCountryCode(context);
    }
}
