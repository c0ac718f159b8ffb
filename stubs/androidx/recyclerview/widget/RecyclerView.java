// Stand-in for AndroidX RecyclerView: lays out its adapter's item views in a scrolling list or grid (framework
// ScrollView/HorizontalScrollView inside a FrameLayout) and tells its scroll listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a holder for every adapter position at once and re-parents all item views on each adapter,
 * data or layout-manager change, unlike the library, which creates and recycles views only around
 * the visible range. Visible positions are worked out from each item's pixel offset against the
 * inner scroll view's window.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0, VERTICAL = 1, NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layout;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    final List<ViewHolder> holders = new ArrayList<>();
    private FrameLayout scroller;
    private LinearLayout content;
    private boolean vertical = true;

    public RecyclerView(Context context) { this(context, null); }

    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(Adapter a) {
        if (adapter != null) adapter.views.remove(this);
        adapter = a;
        holders.clear();
        if (a != null) a.views.add(this);
        dataSetChanged();
    }

    public void setLayoutManager(LayoutManager lm) {
        layout = lm;
        if (lm != null) lm.view = this;
        boolean v = !(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).orientation == VERTICAL;
        if (scroller != null && v != vertical) { removeView(scroller); scroller = null; }
        vertical = v;
        arrange();
    }

    public LayoutManager getLayoutManager() { return layout; }

    public void addOnScrollListener(OnScrollListener listener) { scrollListeners.add(listener); }

    // The flag is ignored here, while the library uses it to skip a full relayout when adapter
    // changes keep the size.
    public void setHasFixedSize(boolean fixed) {}

    /** As the library's: a list has no absolute position to scroll to, so this does nothing. */
    @Override
    public void scrollTo(int x, int y) {}

    /** Scrolls so that the item at the position starts the visible part. */
    public void scrollToPosition(int position) {
        if (position < 0 || position >= holders.size()) return;
        View item = holders.get(position).itemView;
        post(() -> { if (vertical) scroller.scrollTo(0, offset(item)); else scroller.scrollTo(offset(item), 0); });
    }

    @Override
    public void scrollBy(int x, int y) { ensureScroller(); scroller.scrollBy(x, y); }

    void scrolled(int dx, int dy) {
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrolled(this, dx, dy);
    }

    private void ensureScroller() {
        if (scroller != null) return;
        Context c = getContext();
        scroller = vertical ? new ScrollView(c) {
            @Override protected void onScrollChanged(int l, int t, int ol, int ot) { super.onScrollChanged(l, t, ol, ot); scrolled(l - ol, t - ot); }
        } : new HorizontalScrollView(c) {
            @Override protected void onScrollChanged(int l, int t, int ol, int ot) { super.onScrollChanged(l, t, ol, ot); scrolled(l - ol, t - ot); }
        };
        content = new LinearLayout(c);
        content.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        scroller.addView(content, vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void dataSetChanged() {
        int n = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < n; i++) {
            // Holders are reused by position (one view type); new positions get a new holder.
            if (i == holders.size()) holders.add(adapter.onCreateViewHolder(this, 0));
            adapter.onBindViewHolder(holders.get(i), i);
        }
        while (holders.size() > n) holders.remove(holders.size() - 1);
        arrange();
    }

    /** Puts the item views into the scrolling content: one line, or rows (columns) of the grid's span count. */
    private void arrange() {
        ensureScroller();
        content.removeAllViews();
        // Each item takes exactly one span here, while the library's GridLayoutManager asks a
        // SpanSizeLookup for each item's span size.
        int span = layout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layout).spanCount) : 1;
        LinearLayout row = null;
        for (int i = 0; i < holders.size(); i++) {
            View v = holders.get(i).itemView;
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            if (span == 1) { content.addView(v); continue; }
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(vertical ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                content.addView(row, vertical ? new LinearLayout.LayoutParams(-1, -2) : new LinearLayout.LayoutParams(-2, -1));
            }
            row.addView(v, cell(v.getLayoutParams()));
            if (i == holders.size() - 1) for (int k = i % span + 1; k < span; k++) row.addView(new Space(getContext()), cell(null));
        }
    }

    private LinearLayout.LayoutParams cell(ViewGroup.LayoutParams p) {
        int wrap = LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams lp = vertical ? new LinearLayout.LayoutParams(0, p == null ? wrap : p.height, 1f)
                : new LinearLayout.LayoutParams(p == null ? wrap : p.width, 0, 1f);
        if (p instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) p;
            lp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        return lp;
    }

    /** Where the item starts in the scrolling content, along the scroll axis. */
    private int offset(View v) {
        int at = 0;
        for (View p = v; p != null && p != content; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            at += vertical ? p.getTop() : p.getLeft();
        return at;
    }

    /** {first visible position, number of visible items}. */
    int[] visible() {
        int first = NO_POSITION, count = 0;
        if (scroller == null) return new int[]{first, 0};
        int start = vertical ? scroller.getScrollY() : scroller.getScrollX();
        int end = start + (vertical ? scroller.getHeight() : scroller.getWidth());
        for (int i = 0; i < holders.size(); i++) {
            View v = holders.get(i).itemView;
            int a = offset(v), b = a + (vertical ? v.getHeight() : v.getWidth());
            if (v.getParent() != null && b > start && a < end) { if (first < 0) first = i; count++; }
        }
        return new int[]{first, count};
    }

    int scrollPosition() { return scroller == null ? 0 : vertical ? scroller.getScrollY() : scroller.getScrollX(); }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public long getItemId(int position) { return NO_POSITION; }

        public final void notifyDataSetChanged() { for (RecyclerView v : new ArrayList<>(views)) v.dataSetChanged(); }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
    }

    public abstract static class LayoutManager {
        RecyclerView view;

        /** The item views now shown. */
        public int getChildCount() { return view == null ? 0 : view.visible()[1]; }

        public int getItemCount() { return view == null || view.adapter == null ? 0 : view.adapter.getItemCount(); }

        public Parcelable onSaveInstanceState() {
            Bundle b = new Bundle();
            // Only the pixel scroll offset is saved, whereas LinearLayoutManager saves the anchor
            // item's position and its offset.
            b.putInt("scroll", view == null ? 0 : view.scrollPosition());
            return b;
        }

        public void onRestoreInstanceState(Parcelable state) {
            if (view == null || !(state instanceof Bundle)) return;
            int at = ((Bundle) state).getInt("scroll");
            RecyclerView v = view;
            v.post(() -> { if (v.vertical) v.scroller.scrollTo(0, at); else v.scroller.scrollTo(at, 0); });
        }
    }
}
