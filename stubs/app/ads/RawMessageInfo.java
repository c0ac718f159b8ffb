// Compile-level stand-in for the protobuf-lite runtime bundled in the Mobile Ads SDK.
package app.ads;

public class RawMessageInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
