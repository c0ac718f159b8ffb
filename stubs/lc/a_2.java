// Stand-in for awesome-app-rating's Google in-app review helper (obfuscated lc.a_2): a = context, b = complete listener; starts no review.
package lc;

import android.content.Context;

public class a_2 {
    public final Context a;
    public final Object b;

    public a_2(Context a, Object b) {
        this.a = a;
        this.b = b;
    }
}
