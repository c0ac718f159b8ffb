// Stand-in for AndroidX GridLayoutManager: a vertical RecyclerView laid out in rows of spanCount items.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) { super(VERTICAL); this.spanCount = spanCount; }
}
