// Compile-level stand-in for a Crashlytics internal (SDK role only).
package k9;

import java.io.File;

public interface SessionReport {
    String getReportId();

    File getReportFile();
}
