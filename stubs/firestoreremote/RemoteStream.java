// Stand-in for Firestore's AbstractStream: compile-level only.
package firestoreremote;

import firestoreutil.AsyncQueue;
import firestoreutil.Backoff;
import firestoreutil.DelayedTask;

public class RemoteStream {
    public static long healthCheckDelay = 10000;
    public StreamState state = StreamState.Initial;
    public final Backoff backoff = new Backoff();
    public DelayedTask healthCheck;
    public AsyncQueue workerQueue;
    public AsyncQueue.TimerId healthTimerId = AsyncQueue.TimerId.HEALTH_CHECK_TIMEOUT;

    public static class StreamObserver {
        public RemoteStream owner;
    }
}
