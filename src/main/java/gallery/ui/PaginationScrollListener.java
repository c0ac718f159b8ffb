/*
 * Triggers loading the next community page while the list scrolls down.
 */
package gallery.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralador.basegpt.images.GalleryActivity;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final GalleryActivity activity;

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        // Upward or horizontal-only scrolls give a dy of zero or less and are ignored.
        if (dy > 0) {
            int visibleItemCount = activity.communityRecycler.getLayoutManager().getChildCount();
            int totalItemCount = activity.communityRecycler.getLayoutManager().getItemCount();
            int firstVisibleItemPosition = ((GridLayoutManager) activity.communityRecycler.getLayoutManager()).findFirstVisibleItemPosition();

            // When the first visible position plus the visible count reaches the total, the last
            // item is on screen; for example, 12 + 8 >= 20 triggers a fetch.
            if ((firstVisibleItemPosition + visibleItemCount) >= totalItemCount)
                GalleryActivity.fetchGalleryImages(activity);
        }
    }

    public PaginationScrollListener(GalleryActivity activity) {
        this.activity = activity;
    }
}
