// Compile-level stand-in for the Mobile Ads SDK's service singletons.
package services;

import app.ads.VersionReporter;
import util.AdUtilities;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final AdUtilities utilities = new AdUtilities();
    public final VersionReporter versionReporter = new VersionReporter();
}
