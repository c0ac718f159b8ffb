// Stand-in for Firestore's LRU target-to-buffer consumer: compile-level only.
package localstore;

public final class TargetBufferAdder {
    public final CacheCollector.SequenceBuffer buffer;

    public TargetBufferAdder(CacheCollector.SequenceBuffer buffer) {
        this.buffer = buffer;
    }
}
