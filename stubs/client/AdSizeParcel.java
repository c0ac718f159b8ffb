// Compile-level stand-in for the Mobile Ads SDK's AdSizeParcel.
package client;

import android.content.Context;

import sizing.BannerSize;

public class AdSizeParcel {
    public final int width;
    public final int height;
    public final boolean isInlineAdaptive;

    public AdSizeParcel(Context context, BannerSize size) {
        this.width = size.width;
        this.height = size.height;
        this.isInlineAdaptive = size.inlineAdaptive;
    }
}
