// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class AdSizeInfo {
    public int width;
    public int height;
}
