// Compile-level stand-in for a Google datatransport internal (SDK role only).
package b4;

import java.io.IOException;
import java.io.Reader;

public final class n_2 {
    public static Object a(Reader reader) throws IOException {
        return null;
    }
}
