// Compile-level stand-in for a Firebase encoders internal (SDK role only).
package w9;

import java.io.IOException;
import java.io.Writer;

public interface a_2 {
    void b(Object o, Writer writer) throws IOException, b_2;
}
