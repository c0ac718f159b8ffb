// Stand-in for Firestore's IndexBackfiller: compile-level only.
package firestorelocal;

import firestoreutil.AsyncQueue;

public class IndexBackfiller {
    public static long backfillDelay = 60000;
    public final Persistence persistence = new Persistence();

    public static class Scheduler {
        public IndexBackfiller owner;
        public AsyncQueue asyncQueue;
    }
}
