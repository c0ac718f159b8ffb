// Compile-level stand-in for the Mobile Ads SDK's client registry (its flag reader).
package adclient;

import client.FlagReader;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final FlagReader flagReader = new FlagReader();
}
