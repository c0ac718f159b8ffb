// Stand-in for FirebaseCrashlytics under the name crashes.CrashReporter: takes the report and drops it.
package crashes;

public class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();
    public static CrashReporter getInstance() { return instance; }
    public void recordException(Throwable t) {}
}
