// Stand-in for In-App Messaging's ImpressionStorageClient: compile-level only.
package inappmsg;

public class ImpressionStore {
    public final ProtoStorage storage = new ProtoStorage();
}
