// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xb;

import java.util.List;

public final class b_2 {
    public boolean M() {
        return false;
    }

    public int N() {
        return 0;
    }

    public c_2 Q() {
        return null;
    }

    public c_2 L() {
        return null;
    }

    public List<na.g_2> P() {
        return null;
    }
}
