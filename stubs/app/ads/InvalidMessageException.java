// Compile-level stand-in for the protobuf-lite runtime bundled in the Mobile Ads SDK.
package app.ads;

import java.io.IOException;

public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
