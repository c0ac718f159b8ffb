// Stand-in for AndroidX ContextCompat as RatingDismissListener names it: its lock and drawable look-up.
package b0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceLoader {
    public static final Object token = new Object();

    public static final class Drawables {
        public static Drawable load(Context context, int id) { return a_2.c_2.b(context, id); }
    }
}
