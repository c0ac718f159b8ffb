// Stand-in for FirebaseCrashlytics: takes the report and drops it.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    public static FirebaseCrashlytics getInstance() { return instance; }
    public void recordException(Throwable t) {}
}
