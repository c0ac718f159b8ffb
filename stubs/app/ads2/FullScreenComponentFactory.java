// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads2;

public interface FullScreenComponentFactory {
    FullScreenComponent create(AdComponentRequest request, FullScreenModule module);
}
