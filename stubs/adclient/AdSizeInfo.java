// Compile-level stand-in for the Mobile Ads SDK's AdSizeParcel of an app-open ad.
package adclient;

public final class AdSizeInfo {
    public static AdSizeInfo create() {
        return new AdSizeInfo();
    }
}
