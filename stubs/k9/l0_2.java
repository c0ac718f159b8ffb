// Compile-level stand-in for a Crashlytics internal (SDK role only).
package k9;

import java.util.concurrent.ExecutorService;

public final class l0_2 {
    public static ExecutorService a;
}
