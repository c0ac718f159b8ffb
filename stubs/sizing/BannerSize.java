// Compile-level stand-in for the Mobile Ads SDK's AdSize.
package sizing;

public class BannerSize {
    public final int width;
    public final int height;
    public boolean inlineAdaptive;
    public int inlineMaxHeight;
    public boolean interscroller;
    public int interscrollerMaxHeight;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
