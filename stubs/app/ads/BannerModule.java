// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import android.view.View;

public class BannerModule {
    public final View view;
    public final Object ad;
    public final AdapterSupplier supplier;
    public final AdSizeInfo size;

    public BannerModule(View view, Object ad, AdapterSupplier supplier, AdSizeInfo size) {
        this.view = view;
        this.ad = ad;
        this.supplier = supplier;
        this.size = size;
    }
}
