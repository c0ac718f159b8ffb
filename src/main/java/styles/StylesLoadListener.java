/*
 * Turns the styles JSON into the main screen's style list. It parses the array into a list that
 * stays empty on null, unparseable or failing input, stores the list on the activity and builds a
 * GalleryViewHolder over it. It then attaches that holder to styleRecycler when the recycler
 * exists and applies the holder's selected style.
 */
package styles;

import com.dralador.basegpt.model.ArtStyles;
import com.dralador.texttoimage.activities.MainActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import app.credits.ResultCallback;
import gallery.ui.GalleryViewHolder;

/**
 * The ArtStylesMidjourney styles (JSON array of ArtStyle, null on failure) for the main screen:
 * fills its style sheet (MainActivity.holder on styleRecycler) and shows the saved style.
 */
public final class StylesLoadListener implements ResultCallback {
    public final MainActivity activity;
    public final int mode;

    public StylesLoadListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResult(String json) {
        ArrayList<ArtStyles.ArtStyle> styles = new ArrayList<>();
        try {
            ArtStyles.ArtStyle[] parsed = json == null ? null : new Gson().fromJson(json, ArtStyles.ArtStyle[].class);
            if (parsed != null) {
                styles.addAll(Arrays.asList(parsed));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.artStyles = styles;
        GalleryViewHolder holder = new GalleryViewHolder(activity, activity.styleRecycler, styles);
        activity.holder = holder;
        if (activity.styleRecycler != null) {
            activity.styleRecycler.setAdapter(holder);
        }
        // Runs even when the list is empty, so the activity always receives whatever selectedStyle
        // the holder holds.
        activity.applySelectedStyle(holder.selectedStyle);
    }
}
