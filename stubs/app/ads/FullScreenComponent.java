// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public interface FullScreenComponent {
    AdEventEmitter getAdEvents();

    Object getAdapterListener();

    Object getAd();
}
