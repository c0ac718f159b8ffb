// Stand-in for Crashlytics' report JSON transform (ObjectParser) under the name json.JsonParsing (compile-level).
package json;

import android.util.JsonReader;
import java.io.IOException;

public final class JsonParsing {
    public interface Parser { Object parse(JsonReader reader) throws IOException; }
    /** Reads (and skips) one value. */
    public static Object read(JsonReader reader) throws IOException { reader.skipValue(); return null; }
}
