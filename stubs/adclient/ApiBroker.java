// Compile-level stand-in for the Mobile Ads SDK's remote API broker.
package adclient;

public final class ApiBroker {
}
