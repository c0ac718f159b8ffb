// Stand-in for FirebaseAnalytics: takes each event and drops it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    public static FirebaseAnalytics getInstance(Context context) { return instance; }
    public void logEvent(String name, Bundle params) {}
}
