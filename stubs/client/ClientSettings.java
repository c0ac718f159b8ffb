// Stand-in for the Mobile Ads SDK's client settings singleton.
package client;

public final class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();
    public final FlagReader flags = new FlagReader();
}
