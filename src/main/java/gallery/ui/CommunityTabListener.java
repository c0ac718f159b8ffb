/*
 * Switches the gallery screen to the community tab on click. It shows the community list and the
 * create button, hides the user's own list and the empty-state view, and moves the highlighted bar
 * background onto the community tab. A fetch starts only when the community adapter still holds no
 * items.
 */
package gallery.ui;

import android.view.View;

import com.dralador.basegpt.images.GalleryActivity;
import com.dralador.texttoimage.R;

import util.ResourceUtils;

public final class CommunityTabListener implements View.OnClickListener {
    public final GalleryActivity activity;

    @Override
    public final void onClick(View view) {
        activity.communityRecycler.setVisibility(View.VISIBLE);
        activity.myArtsRecycler.setVisibility(View.GONE);
        activity.emptyLayout.setVisibility(View.GONE);
        activity.createButton.setVisibility(View.VISIBLE);
        activity.communityLayout.setBackground(ResourceUtils.getDrawable(activity, R.drawable.bg_gallery_bar));
        activity.myArtsLayout.setBackground(ResourceUtils.getDrawable(activity, R.drawable.transparent));

        if (activity.communityAdapter.getItemCount() == 0)
            GalleryActivity.fetchGalleryImages(activity);
    }

    public CommunityTabListener(GalleryActivity activity) {
        this.activity = activity;
    }
}
