/*
 * Mirror of the community tab handler. It shows the user's own image list, hides the community
 * list and the create button, and moves the highlighted background to this tab. Local images load
 * only when the adapter is still empty, and the empty-state view is left untouched.
 */
package gallery.ui;

import android.view.View;

import com.dralador.basegpt.images.GalleryActivity;
import com.dralador.texttoimage.R;

import util.ResourceUtils;

public final class MyImagesTabListener implements View.OnClickListener {
    public final GalleryActivity activity;

    @Override
    public final void onClick(View view) {
        activity.communityRecycler.setVisibility(View.GONE);
        activity.myArtsRecycler.setVisibility(View.VISIBLE);
        activity.communityLayout.setBackground(ResourceUtils.getDrawable(activity, R.drawable.transparent));
        activity.myArtsLayout.setBackground(ResourceUtils.getDrawable(activity, R.drawable.bg_gallery_bar));
        activity.createButton.setVisibility(View.GONE);

        if (activity.myArtsAdapter.getItemCount() == 0)
            activity.loadLocalImages();
    }

    public MyImagesTabListener(GalleryActivity activity) {
        this.activity = activity;
    }
}
