/*
 * RecyclerView adapter for generated images, built on two parallel lists: urls and prompts, where
 * index i of each belongs to the same row. Each bind sets the prompt text, loads the url through
 * Glide with an ImageLoadListener, and attaches the save, share and image-option listeners.
 * ImageGeneratorActivity.queueImage appends to both lists and sets callback. The load listener
 * then uses that callback once and clears it.
 */
package com.dralador.basegpt.images;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralador.texttoimage.R;

import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter {

    /**
     * Must stay the same length as urls. The row count comes from urls, and binding reads both
     * lists at the same position.
     */
    public ArrayList prompts;
    /**
     * A one-shot callback: set when an image is queued and cleared by ImageLoadListener after the
     * next successful load.
     */
    public ImageCallback callback;
    public ArrayList urls;

    public Activity activity;

    public ImageAdapter(Activity activity){

        super();

        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);

        urls = new ArrayList<>();

        prompts = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position){

        ImageViewHolder holder = (ImageViewHolder) viewHolder;

        // The lists are raw, so each entry is cast to String here.
        String image = (String)urls.get(position);

        String prompt = (String)prompts.get(position);

        TextView txtPrompt = (TextView) holder.itemView.findViewById(R.id.txtImagePrompt);

        txtPrompt.setText(prompt);

        ImageView imgItem = (ImageView) holder.itemView.findViewById(R.id.imgItem);

        // A new load listener is attached on every bind, so rebinding a row also reports a
        // successful load.
        com.bumptech.glide.Glide.with(activity).load(image).listener(new ImageLoadListener(this)).into(imgItem);

        holder.itemView.setOnClickListener(new gallery.ui.NoOpClickListener());
        // The save listener gets the url and position, while the share listener gets only the
        // holder.
        holder.itemView.findViewById(R.id.saveImage).setOnClickListener(new SaveImageClickListener(holder, image, position));

        holder.itemView.findViewById(R.id.shareImage).setOnClickListener(new ShareImageClickListener(holder));

        imgItem.setOnClickListener(new ImageOptionClickListener(holder, imgItem, prompt));
    }

    @Override
    public final long getItemId(int position){

        // The id is the url's hash, so duplicate urls produce equal ids.
        return ((String)urls.get(position)).hashCode();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false);

        return new ImageViewHolder(view);
    }

    @Override
    public final int getItemCount(){

        return urls.size();
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageAdapter adapter = ImageAdapter.this;

        public ImageViewHolder(View itemView){

            super(itemView);
        }
    }

    /**
     * A marker interface with no methods. ImageLoadListener casts it to
     * ImageGeneratorActivity.ImageReadyCallback to reach the activity.
     */
    public interface ImageCallback {
    }
}
