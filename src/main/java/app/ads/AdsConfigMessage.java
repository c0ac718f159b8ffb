/*
 * Holds a config and an int field registered with LiteMessage through a shared default instance.
 * The static setters write fields directly on a given message. dynamicMethod answers the base
 * class's numbered requests for schema info, new messages, builders and the default instance.
 * parseFrom reads a message with that default instance as its prototype.
 */
package app.ads;

public final class AdsConfigMessage extends LiteMessage implements LiteMessageOrBuilder {
    // zzd and zze are looked up by name through the message schema
    private AdsConfig zzd;
    private int zze;
    private static final AdsConfigMessage DEFAULT_INSTANCE;
    public static AdsConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdsConfigMessageBuilder builder() {
        return (AdsConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Writes the field directly on the message passed in, without copying it.
     */
    public static void setConfig(AdsConfigMessage builder, AdsConfig value) {
        builder.zzd = value;
    }

    public static void setFlags(AdsConfigMessage builder, int value) {
        builder.zze = value;
    }

    static {
        // The default instance is created and registered once, when the class loads, so builder()
        // and getDefaultInstance always see it.
        AdsConfigMessage builder = new AdsConfigMessage();
        DEFAULT_INSTANCE = builder;
        LiteMessage.registerDefaultInstance(AdsConfigMessage.class, builder);
    }

    public final AdsConfig getConfig() {
        // An unset config reads as the AdsConfig default, never as null.
        AdsConfig value = this.zzd;
        return value == null ? AdsConfig.getDefaultInstance() : value;
    }

    public final int getFlags() {
        return this.zze;
    }

    @Override
    public final Object dynamicMethod(int method, Object objects1) {
        // Codes are shifted down by one: code 1 returns the byte 1, 3 the schema info, 4 a new
        // empty message, 5 a new builder, 6 the default instance, and any other code null. For
        // example, method 4 gives index 3 and a new AdsConfigMessage.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            return AdsConfigMessage.DEFAULT_INSTANCE;
                        }
                        return null;
                    }
                    return new AdsConfigMessageBuilder(null);
                }
                return new AdsConfigMessage();
            }
            return new RawMessageInfo(AdsConfigMessage.DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    public static AdsConfigMessage parseFrom(ByteInput input, ExtensionLookup registry) throws InvalidMessageException {
        return (AdsConfigMessage) LiteMessage.parseMessage(DEFAULT_INSTANCE, input, registry);
    }
}
