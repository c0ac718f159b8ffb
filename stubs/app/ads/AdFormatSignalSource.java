// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import java.util.HashSet;
import java.util.Set;

public class AdFormatSignalSource {
    public final Set<String> adFormats = new HashSet<>();
}
