// Stand-in for the Mobile Ads SDK's main-thread hand-off of load results.
package adsdk;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private MainThread() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
