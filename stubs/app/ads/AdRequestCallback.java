// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import android.os.IInterface;

public interface AdRequestCallback extends IInterface {
}
