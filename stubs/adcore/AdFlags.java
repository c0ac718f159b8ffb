// Compile-level stand-in for the Mobile Ads SDK's flag registry.
package adcore;

import android.content.Context;

import app.ads.BooleanFlag;

public final class AdFlags {
    public static final BooleanFlag BACKGROUND_LOAD = new BooleanFlag("gads:app_open_load_in_background", false);

    public static void init(Context context) {
    }
}
