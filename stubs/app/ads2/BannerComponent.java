// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads2;

public interface BannerComponent extends FullScreenComponent {
    BannerContainer getContainer();
}
