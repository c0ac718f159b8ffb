/*
 * Scroll listener that asks MainActivity to load more gallery images when a downward scroll
 * reaches the end of the grid.
 */
package app.texttoimage.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralador.texttoimage.activities.MainActivity;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final MainActivity activity;

    public InfiniteScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            int shownCount = activity.galleryRecycler.getLayoutManager().getChildCount();
            int count = activity.galleryRecycler.getLayoutManager().getItemCount();
            int visible = ((GridLayoutManager) activity.galleryRecycler.getLayoutManager()).findFirstVisibleItemPosition();
            // The first visible position plus the attached child count reaching the item count
            // means the last item is on screen. For example, first 12 with 8 children and 20 items
            // triggers a load.
            if (visible + shownCount >= count) { activity.loadGalleryImages(); }
        }
    }
}
