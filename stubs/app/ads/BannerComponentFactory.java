// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public interface BannerComponentFactory {
    BannerComponent create(AdComponentRequest request, BannerModule module);
}
