// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class ConfigMessage extends LiteMessage {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg) {
        // Code 5, asked by createBuilder, gives null here.
        return method == 4 ? new ConfigMessage() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
