// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package fa;

import java.util.Map;
import java.util.Set;

public final class k_2 {
    public l0_2 a;
    public c_2 c;

    public t9.c_2 a(Map docs, Map overlays, Set existence) {
        return null;
    }

    public com.google.firebase.firestore.model.MutableDocument b(com.google.firebase.firestore.model.DocumentKey key, ha.j_2 overlay) {
        return null;
    }

    public Object c(Set keys) {
        return null;
    }

    public void g(Map overlays, Set keys) {
    }

    public void i(Set keys) {
    }
}
