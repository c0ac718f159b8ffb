// Stand-in for AndroidX ContextCompat.getDrawable.
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceUtils {
    /**
     * No pre-API-21 fallback here, unlike ContextCompat.
     */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
