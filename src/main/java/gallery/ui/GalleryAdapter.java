/*
 * One adapter serves four gallery grids, with its integer mode choosing item count, IDs, layout
 * and binding. Modes 1 and 3 show local image file paths, keyed by the path's hash and bound
 * through bindFilePath. Modes 2 and 4 show server models, keyed by model ID and bound to caption
 * and thumbnail here; they differ in layout and in click action, share dialog versus full image
 * dialog. Any other mode shows no items. Both lists are public and changed from outside, as the
 * delete listener does with the path list.
 */
package gallery.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dralador.basegpt.model.GalleryModel;
import com.dralador.texttoimage.R;

import app.credits.AppUtils;

import java.io.File;
import java.util.ArrayList;

public final class GalleryAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Raw list of path strings; binding casts each entry to String, so only strings may be added.
     */
    public ArrayList imageFilePaths;
    public ArrayList<GalleryModel> models;
    public int mode;

    public GalleryAdapter(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        imageFilePaths = new ArrayList<>();
        models = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (mode == 1)
            return imageFilePaths.size();
        if (mode == 3)
            return imageFilePaths.size();
        if (mode == 2)
            return models.size();
        if (mode == 4)
            return models.size();
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // A path's ID is its string hash code, so the same path keeps the same ID across
        // refreshes.
        if (mode == 1)
            return imageFilePaths.get(position).hashCode();
        if (mode == 3)
            return imageFilePaths.get(position).hashCode();
        if (mode == 2)
            return models.get(position).Id;
        if (mode == 4)
            return models.get(position).Id;
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mode 1 and any unrecognized mode use gallery_item.
        int resource = R.layout.gallery_item;
        if (mode == 2)
            resource = R.layout.gallery_community_item;
        if (mode == 3)
            resource = R.layout.gallery_text_to_image_item;
        if (mode == 4)
            resource = R.layout.gallery_text_to_image_community_item;

        View itemView = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        return new ImageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mode == 1) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            viewHolder.bindFilePath((String)imageFilePaths.get(position));
        } else if (mode == 2) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            GalleryModel model = models.get(position);
            ImageView image = viewHolder.itemView.findViewById(R.id.imgItem);
            TextView txtImagePrompt = viewHolder.itemView.findViewById(R.id.txtImagePrompt);

            // Not every item layout has the bottom button row, so it is hidden only when found.
            if (viewHolder.itemView.findViewById(R.id.lnrBottomButtons) != null)
                viewHolder.itemView.findViewById(R.id.lnrBottomButtons).setVisibility(View.GONE);
            txtImagePrompt.setText(model.Caption);

            loadThumbnail(GalleryAdapter.this, model.url, image);
            viewHolder.itemView.setOnClickListener(new ShareImageListener(viewHolder, image, model));
        } else if (mode == 3) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            viewHolder.bindFilePath((String)imageFilePaths.get(position));
        } else if (mode == 4) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            GalleryModel model = models.get(position);
            ImageView image = viewHolder.itemView.findViewById(R.id.imgItem);
            TextView txtImagePrompt = viewHolder.itemView.findViewById(R.id.txtImagePrompt);

            if (viewHolder.itemView.findViewById(R.id.lnrBottomButtons) != null)
                viewHolder.itemView.findViewById(R.id.lnrBottomButtons).setVisibility(View.GONE);
            txtImagePrompt.setText(model.Caption);

            loadThumbnail(GalleryAdapter.this, model.url, image);
            viewHolder.itemView.setOnClickListener(new FullImageClickListener(viewHolder, model));
        }
    }

    /**
     * Loads the URL through Glide bound to the adapter's activity, showing the thumb placeholder
     * until the image arrives.
     */
    public static void loadThumbnail(GalleryAdapter galleryAdapter, String modelThumb, ImageView imageView) {
        Glide.with(galleryAdapter.activity)
                .load(modelThumb)
                .placeholder(R.drawable.thumb)
                .into(imageView);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Binds a saved file. The prompt text comes from AppUtils.getString keyed by the name
         * after the last slash, so "/x/a.png" uses "a.png", and the text is empty when nothing is
         * stored. The image loads from the file, and the delete and share buttons get new
         * listeners for this path on every bind.
         */
        public void bindFilePath(final String filePath) {
            String name = filePath.substring(filePath.lastIndexOf('/') + 1);
            String textToImage = AppUtils.getString(activity, name, "");
            TextView txtImagePrompt = itemView.findViewById(R.id.txtImagePrompt);
            txtImagePrompt.setText(textToImage);

            ImageView image = itemView.findViewById(R.id.imgItem);
            Glide.with(activity).asDrawable().load(new File(filePath)).into(image);
            // Replaces any click handler left from an earlier bind of this recycled view.
            itemView.setOnClickListener(new NoOpClickListener());
            itemView.findViewById(R.id.deleteImage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getString(R.string.delete_image));
                    builder.setMessage(activity.getString(R.string.delete_image_message));
                    // "Yes" deletes the file and removes its path from this adapter; "No" only
                    // dismisses.
                    builder.setPositiveButton("Yes", new DeleteImageListener(GalleryAdapter.this, filePath));
                    builder.setNegativeButton("No", DismissClickListener.INSTANCE);
                    builder.show();
                }
            });

            itemView.findViewById(R.id.shareImage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageView image = itemView.findViewById(R.id.imgItem);
                    // Shares the bitmap the view holds at tap time; the cast needs the drawable to
                    // be a BitmapDrawable.
                    AppUtils.shareImageWithText(activity, null, ((BitmapDrawable)image.getDrawable()).getBitmap());
                }
            });
        }

        /**
         * Lets listeners reach the adapter's activity through a holder.
         */
        final GalleryAdapter getAdapter() {
            return GalleryAdapter.this;
        }
    }

    /**
     * Appends when models are already held; when the list is empty, the passed list itself becomes
     * the backing list, so later pages are added into that caller's object. The whole grid is then
     * redrawn.
     */
    public void addModels(ArrayList<GalleryModel> models) {
        this.models.size();
        if (this.models != null && this.models.size() > 0) {
            this.models.addAll(models);
        } else {
            this.models = models;
        }

        notifyDataSetChanged();
    }
}
