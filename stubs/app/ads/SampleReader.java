// Compile-level stand-in for an ExoPlayer type bundled in the Mobile Ads SDK.
package app.ads;

import java.io.IOException;

public interface SampleReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
