// Compile-level stand-in for Play services' IAccountAccessor and its binder stub.
package app.ads.internal;

import android.os.Binder;

public interface AccountAccessor {
    class Base extends Binder implements AccountAccessor {
    }
}
