/*
 * Binder proxy bound to a remote listener interface by its descriptor; it declares no calls of its
 * own.
 */
package app.ads;

import android.os.IBinder;

public final class RewardedSkuListenerProxy extends BaseBinderProxy {

    public RewardedSkuListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }
}
