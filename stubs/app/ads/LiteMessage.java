// Compile-level stand-in for the protobuf-lite runtime bundled in the Mobile Ads SDK.
package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    protected abstract Object dynamicMethod(int method, Object arg);

    public LiteMessageBuilder createBuilder() {
        return (LiteMessageBuilder) dynamicMethod(5, null);
    }

    public static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
        DEFAULTS.put(type, instance);
    }

    /**
     * Real protobuf parses the input; this stub ignores input and registry and returns an empty
     * message.
     */
    public static LiteMessage parseMessage(LiteMessage defaultInstance, ByteInput input, ExtensionLookup registry) throws InvalidMessageException {
        return (LiteMessage) defaultInstance.dynamicMethod(4, null);
    }
}
