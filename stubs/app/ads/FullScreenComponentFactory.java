// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public interface FullScreenComponentFactory {
    FullScreenComponent create(AdComponentRequest request, FullScreenModule module);
}
