// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package ha;

import java.util.List;
import java.util.Set;

public final class g_2 {
    public int a;
    public List<f_2> d;

    public Set b() {
        return null;
    }
}
