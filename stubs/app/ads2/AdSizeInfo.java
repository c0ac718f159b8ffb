// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads2;

public class AdSizeInfo {
    public int width;
    public int height;
}
