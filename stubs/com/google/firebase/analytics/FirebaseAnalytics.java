// Stand-in for FirebaseAnalytics: takes each event and keeps only its name (logged, for tests).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    public static FirebaseAnalytics getInstance(Context context) { return instance; }
    public static final java.util.List<String> logged = new java.util.concurrent.CopyOnWriteArrayList<>();
    public void logEvent(String name, Bundle params) { logged.add(name); }
}
