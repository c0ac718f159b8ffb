/*
 * Recycler adapter that builds style cells in code and tracks a single selection by both its
 * position and its style object, which select keeps in step. Binding tints the selected cell and
 * attaches a tap handler that calls select with the bound position; select redraws all cells and
 * then runs the onStyleSelected hook so subclasses can react. The list passed in is stored as
 * given rather than copied, so outside changes to it appear after the next notify.
 */
package gallery.ui;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dralador.basegpt.model.ArtStyles;

import java.util.ArrayList;

/**
 * The art-style picker: one cell per style (sample image and name); a tap selects it. The first
 * style ("Original" on the generator screen) is selected at the start.
 */
public class StyleAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final RecyclerView recyclerView;
    public ArrayList<ArtStyles.ArtStyle> styles;
    public ArtStyles.ArtStyle selectedStyle;
    /**
     * -1 means no selection: no cell position matches it, so no cell is highlighted.
     */
    public int selectedPosition = -1;

    public StyleAdapter(Activity activity, RecyclerView recyclerView, ArrayList<ArtStyles.ArtStyle> styles) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        // A null list becomes an empty one, so getItemCount and select never see null.
        this.styles = styles == null ? new ArrayList<ArtStyles.ArtStyle>() : styles;
        if (!this.styles.isEmpty()) {
            selectedPosition = 0;
            selectedStyle = this.styles.get(0);
        }
    }

    /** Selects the style at position and redraws the cells. */
    public void select(int position) {
        // Out-of-range positions, including -1 and any position on an empty list, are ignored:
        // nothing is redrawn and the hook is not called.
        if (position < 0 || position >= styles.size()) {
            return;
        }
        selectedPosition = position;
        selectedStyle = styles.get(position);
        // Every cell is redrawn because both the old and the new selected cell need repainting.
        notifyDataSetChanged();
        // Runs after the fields are updated, so the hook sees the new selection; the base version
        // does nothing.
        onStyleSelected(selectedStyle);
    }

    /** Called after a tap has selected a style. */
    protected void onStyleSelected(ArtStyles.ArtStyle style) {
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }

    /**
     * Converts density-independent pixels to whole pixels for the current screen; at density 2.0,
     * dp(90) gives 180, and the cast drops any fraction.
     */
    int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(dp(4), dp(4), dp(4), dp(4));
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The sample image is a fixed 90 by 90 dp square, cropped to fill it; the name below
        // shares the 90 dp width and is limited to one line.
        cell.addView(image, new LinearLayout.LayoutParams(dp(90), dp(90)));
        TextView name = new TextView(parent.getContext());
        name.setGravity(Gravity.CENTER);
        name.setMaxLines(1);
        cell.addView(name, new LinearLayout.LayoutParams(dp(90), ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StyleHolder(cell, image, name);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        StyleHolder holder = (StyleHolder) viewHolder;
        ArtStyles.ArtStyle style = styles.get(position);
        holder.name.setText(style.getStyle());
        // With a null sample url no load is started and the image view is left as it was.
        if (style.getImageSampleUrl() != null) {
            Glide.with(activity).load(style.getImageSampleUrl()).into(holder.image);
        }
        // The selected cell gets a translucent tint; every other cell is set transparent, so a
        // reused cell loses an old highlight.
        holder.itemView.setBackgroundColor(position == selectedPosition ? Color.parseColor("#665C6BC0") : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, which can differ from the holder's
                // current position if items move without a rebind.
                select(position);
            }
        });
    }

    public static final class StyleHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public StyleHolder(View itemView, ImageView image, TextView name) {
            super(itemView);
            this.image = image;
            this.name = name;
        }
    }
}
