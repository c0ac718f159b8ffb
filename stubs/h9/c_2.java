// Compile-level stand-in for a Crashlytics internal (SDK role only).
package h9;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
