// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package ha;

import java.util.List;

public final class h_2 {
    public List b;
}
