// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class StreamDecoder {
    public static Object decode(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
