// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package fa;

import java.util.Map;

public final class l0_2 {
    public ga.o b(ga.j_2 key) {
        return null;
    }

    public void d(ga.o document, ga.s_2 readTime) {
    }

    public Map<ga.j_2, ga.o> e(String collectionGroup, Object offset, int limit) {
        return null;
    }
}
