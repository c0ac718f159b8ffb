// Stand-in for Firestore's LRU sequence-number consumer: compile-level only.
package localstore;

public final class SequenceBufferAdder {
    public final CacheCollector.SequenceBuffer buffer;
    public final int kind;

    public SequenceBufferAdder(CacheCollector.SequenceBuffer buffer, int kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    public void accept(long sequenceNumber) {
        buffer.add(sequenceNumber);
    }
}
