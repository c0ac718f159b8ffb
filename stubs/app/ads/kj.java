// Stand-in for the Mobile Ads SDK's flag registry as MainActivity calls it.
package app.ads;

import android.content.Context;

public final class kj {
    public static final BooleanFlag L8 = new BooleanFlag("gads:init:background", false);

    public static void a(Context context) {
    }
}
