// Stand-in for AndroidX LinearLayoutManager: the orientation of a RecyclerView's list and its first visible item.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL, VERTICAL = RecyclerView.VERTICAL;
    final int orientation;

    public LinearLayoutManager(int orientation) { this.orientation = orientation; }

    public LinearLayoutManager(android.content.Context context, int orientation, boolean reverseLayout) { this(orientation); }

    public int findFirstVisibleItemPosition() { return view == null ? RecyclerView.NO_POSITION : view.visible()[0]; }
}
