// Stand-in for AndroidX ContextCompat: its lock and drawable look-up on the framework (Api21Impl).
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static final Object sLock = new Object();

    public static Drawable getDrawable(Context context, int id) { return Api21Impl.getDrawable(context, id); }

    static final class Api21Impl {
        static Drawable getDrawable(Context context, int id) { return context.getDrawable(id); }
    }
}
