// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import android.view.View;

public class InterscrollerViewTransform implements FutureTransform {
    public final AdLoaderAdapter loader;
    public final View view;
    public final AdapterConfig config;

    public InterscrollerViewTransform(AdLoaderAdapter loader, View view, AdapterConfig config) {
        this.loader = loader;
        this.view = view;
        this.config = config;
    }

    @Override
    public AsyncResult parse(Object input) {
        return Helpers.immediate(view);
    }
}
