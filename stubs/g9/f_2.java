// Stand-in for FirebaseCrashlytics (obfuscated g9.f_2): takes the report and drops it.
package g9;

public class f_2 {
    private static final f_2 instance = new f_2();
    /** getInstance. */
    public static f_2 a() { return instance; }
    /** recordException. */
    public void b(Throwable t) {}
}
