// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

import java.util.Set;

public interface a_2 {
    void a(Set set);
}
