// Compile-level stand-in for an ExoPlayer type bundled in the Mobile Ads SDK.
package app.ads;

import java.io.IOException;

public class CodedException extends IOException {
    public final int reason;

    public CodedException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }

    public CodedException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
