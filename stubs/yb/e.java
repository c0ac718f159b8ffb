// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package yb;

import java.util.List;

public final class e {
    public static e O() {
        return null;
    }

    public List<xb.b_2> M() {
        return null;
    }
}
