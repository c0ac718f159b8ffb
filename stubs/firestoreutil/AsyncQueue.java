// Stand-in for Firestore's AsyncQueue: compile-level only, delays on the main looper.
package firestoreutil;

import android.os.Handler;
import android.os.Looper;

public class AsyncQueue {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedTask enqueueAfterDelay(TimerId id, long delayMs, Runnable task) {
        handler.postDelayed(task, delayMs);
        return new DelayedTask(handler, task);
    }

    public enum TimerId {
        INDEX_BACKFILL, HEALTH_CHECK_TIMEOUT
    }
}
