/*
 * Closes the gallery pane on click: it looks up three views by id on the given activity, hiding
 * my_gallery and making lnrMain and lnrInspiration visible again.
 */
package app.texttoimage.ui;

import android.app.Activity;

import com.dralador.texttoimage.R;

public final class GalleryCloseListener implements android.view.View.OnClickListener {
    public final Activity activity;

    public GalleryCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.findViewById(R.id.my_gallery).setVisibility(android.view.View.GONE);
        activity.findViewById(R.id.lnrMain).setVisibility(android.view.View.VISIBLE);
        activity.findViewById(R.id.lnrInspiration).setVisibility(android.view.View.VISIBLE);
    }
}
