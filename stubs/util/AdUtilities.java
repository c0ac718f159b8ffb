// Compile-level stand-in for the Mobile Ads SDK's utilities.
package util;

import android.content.Context;
import android.content.Intent;

public class AdUtilities {
    public static void launchIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
