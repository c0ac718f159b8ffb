// Stand-in for Firestore's LruGarbageCollector.Params: compile-level only.
package localstore;

public class CollectorParams {
    public long minBytesThreshold = -1;
}
