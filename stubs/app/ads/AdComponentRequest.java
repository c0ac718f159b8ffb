// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class AdComponentRequest {
    public final AdLoadContext context;
    public final AdapterConfig config;
    public final String adapterName;

    public AdComponentRequest(AdLoadContext context, AdapterConfig config, String adapterName) {
        this.context = context;
        this.config = config;
        this.adapterName = adapterName;
    }
}
