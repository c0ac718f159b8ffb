// Compile-level stand-in for the Mobile Ads SDK's client singletons.
package adclient;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final ApiBroker apiBroker = new ApiBroker();
}
