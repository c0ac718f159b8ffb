// Stand-in for In-App Messaging's ProtoStorageClient: compile-level only, keeps the last write in memory.
package inappmsg;

public class ProtoStorage {
    public Object stored;

    public Completion write(Object message) {
        stored = message;
        return new Completion();
    }
}
