// Stand-in for AndroidX ContextCompat (obfuscated b0.a_2; c_2 = its Api21Impl): drawable look-up on the framework.
package b0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static final class c_2 {
        /** getDrawable(context, id). */
        public static Drawable b(Context context, int id) { return context.getDrawable(id); }
    }
}
