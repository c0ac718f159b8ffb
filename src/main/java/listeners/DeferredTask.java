/*
 * Runs one of three deferred jobs picked by an integer action code. Code 0 summarizes the share
 * screen's next pending part. Code 1 runs an index backfill pass and reschedules itself. Any other
 * code marks a remote stream as open. The target is cast to the type its code expects.
 */
package listeners;

import com.dralador.basegpt.activities.ShareActivity;

import app.credits.CampaignFetcher;
import firestorelocal.IndexBackfiller;
import firestoreremote.RemoteStream;
import firestoreremote.StreamState;
import firestoreutil.AsyncQueue;
import logging.Logger;

public final class DeferredTask implements Runnable {
    public final int action;
    public final Object target;

    public DeferredTask(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    public final void run() {
        RemoteStream.StreamObserver observer;
        switch (this.action) {
            case 0:
                ShareActivity shareActivity = (ShareActivity) this.target;
                // Reads the part at the current attempt index and then advances it, so each run
                // takes the next part; attempts must still be below the array's length when this
                // runs.
                shareActivity.summarizeUrl(shareActivity.pendingParts[shareActivity.attempts]);
                shareActivity.attempts++;
                return;
            case 1:
                IndexBackfiller.Scheduler scheduler = (IndexBackfiller.Scheduler) this.target;
                IndexBackfiller backfiller = scheduler.owner;
                // The backfill runs inside a named persistence transaction, and the number of
                // documents it wrote is logged.
                Logger.log(1, "IndexBackfiller", "Documents written: %s",
                        ((Integer) backfiller.persistence.runTransactionWithResult("Backfill Indexes", new CampaignFetcher(backfiller, 4))).intValue());
                long delay = IndexBackfiller.backfillDelay;
                // Schedules the next backfill run.
                scheduler.asyncQueue.enqueueAfterDelay(AsyncQueue.TimerId.INDEX_BACKFILL, delay, new DeferredTask(scheduler, 1));
                return;
            default:
                observer = (RemoteStream.StreamObserver) this.target;
                Class streamClass = observer.owner.getClass();
                int streamHash = System.identityHashCode(observer.owner);
                Logger.log(1, streamClass.getSimpleName(), "(%x) Stream is open", new Object[]{streamHash});
                RemoteStream stream = observer.owner;
                // Opening resets the backoff, so later reconnects start again from the first
                // delay, and a health check is scheduled only when none is pending.
                stream.state = StreamState.Open;
                stream.backoff.reset();
                if (stream.healthCheck == null) {
                    stream.healthCheck = stream.workerQueue.enqueueAfterDelay(stream.healthTimerId, RemoteStream.healthCheckDelay, new UiRetryRunnable(stream, 3));
                }
        }
    }
}
