package gallery.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dralador.basegpt.model.ArtStyles;
import com.dralador.texttoimage.activities.MainActivity;

import java.util.ArrayList;

import app.texttoimage.ui.ActivityActionClickListener;

/**
 * The main screen's style sheet (MainActivity.holder): holds the selected style; a tap shows the
 * style on the main screen's card and closes the sheet. Nothing is selected until the user picks
 * one or the saved "artStyle" names one.
 */
public final class GalleryViewHolder extends StyleAdapter {
    public final MainActivity mainActivity;

    public GalleryViewHolder(MainActivity activity, RecyclerView recyclerView, ArrayList<ArtStyles.ArtStyle> styles) {
        super(activity, recyclerView, styles);
        this.mainActivity = activity;
        selectedPosition = -1;
        selectedStyle = null;
        String saved = activity.getSharedPreferences("artStyle", Context.MODE_PRIVATE).getString("artStyle", null);
        for (int i = 0; saved != null && i < this.styles.size(); i++) {
            if (saved.equals(this.styles.get(i).getStyle())) {
                selectedPosition = i;
                selectedStyle = this.styles.get(i);
                break;
            }
        }
    }

    @Override
    protected void onStyleSelected(ArtStyles.ArtStyle style) {
        mainActivity.applySelectedStyle(style);
        // the sheet's close button action hides the sheet
        new ActivityActionClickListener(mainActivity, 1).onClick(null);
    }
}
