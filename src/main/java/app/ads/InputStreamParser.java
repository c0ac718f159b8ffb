/*
 * Future transform that decodes an InputStream input with StreamDecoder and returns an already
 * completed result; a decode IOException is thrown directly.
 */
package app.ads;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamParser implements FutureTransform {
    public InputStreamParser() {
    }

    @Override
    public final AsyncResult parse(Object obj) throws IOException {
        return Helpers.immediate(StreamDecoder.decode((InputStream) obj));
    }
}
