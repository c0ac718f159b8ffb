// Stand-in for Firestore's AsyncQueue.DelayedTask: compile-level only.
package firestoreutil;

import android.os.Handler;

/**
 * Only holds the handler and the task and has no cancel method, unlike Firestore's DelayedTask,
 * which can cancel the pending task.
 */
public class DelayedTask {
    public final Handler handler;
    public final Runnable task;

    public DelayedTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }
}
