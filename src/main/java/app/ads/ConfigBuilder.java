/*
 * Builder for ConfigMessage seeded with its default instance; the second constructor ignores its
 * argument.
 */
package app.ads;

public final class ConfigBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {

    public ConfigBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigBuilder(Helpers marker) {
        super(ConfigMessage.getDefaultInstance());
    }
}
