// Compile-level stand-in for an ExoPlayer type bundled in the Mobile Ads SDK.
package app.ads;

public class TrackFormat {
}
