// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public interface AdapterAdLoader {
    Object createAd(AdLoadContext context, AdapterConfig config, AdapterHandle handle) throws AdapterException, AdLoadException;

    void loadAd(AdLoadContext context, AdapterConfig config, AdapterHandle handle) throws AdapterException;
}
