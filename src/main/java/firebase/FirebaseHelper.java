/*
 * Lazily created singleton that logs analytics events through the Firebase Analytics SDK for the
 * given context.
 */
package firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Shared Firebase helper: analytics events with an optional single parameter.
 */
public final class FirebaseHelper {
    public static FirebaseHelper instance;

    public static FirebaseHelper getInstance() {
        if (instance == null) {
            instance = new FirebaseHelper();
        }
        return instance;
    }

    public final void logEvent(Context context, String event, String key, String value) {
        // With a null key no bundle is built and the event is logged without parameters; a null
        // value with a non-null key is still put into the bundle.
        Bundle bundle = null;
        if (key != null) {
            bundle = new Bundle();
            bundle.putString(key, value);
        }
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }
}
