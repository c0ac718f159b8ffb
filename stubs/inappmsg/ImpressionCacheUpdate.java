// Stand-in for In-App Messaging's impression-cache update action: compile-level only.
package inappmsg;

import proto.ImpressionList;

public final class ImpressionCacheUpdate implements Runnable {
    public final ImpressionStore store;
    public final ImpressionList list;

    public ImpressionCacheUpdate(ImpressionStore store, ImpressionList list) {
        this.store = store;
        this.list = list;
    }

    @Override
    public void run() {
    }
}
