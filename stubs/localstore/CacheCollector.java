// Stand-in for Firestore's LruGarbageCollector: compile-level only.
package localstore;

import java.util.Comparator;
import java.util.PriorityQueue;

public class CacheCollector {
    public final CollectorParams params = new CollectorParams();
    public CollectorDelegate delegate;

    /**
     * Empty here, unlike Firestore's Results, which carries the collection counts.
     */
    public static class Result {
    }

    public static class SequenceBuffer {
        public final int max;
        public final PriorityQueue<Long> queue;

        public SequenceBuffer(int max) {
            this.max = max;
            this.queue = new PriorityQueue<>(max, Comparator.reverseOrder());
        }

        public void add(long value) {
            queue.add(value);
            if (queue.size() > max) queue.poll();
        }
    }
}
