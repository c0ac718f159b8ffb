/*
 * Click handler that shares the bitmap shown in one image view, under the given name, through the
 * ImageSharer singleton, using the activity held by the view holder's adapter.
 */
package com.dralador.basegpt.images;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import credits.ImageSharer;

public final class ImageOptionClickListener implements View.OnClickListener {
    public final ImageAdapter.ImageViewHolder viewHolder;
    public final ImageView imageView;
    public final String imageName;

    @Override
    public final void onClick(View v) {
        // Precondition: the image view must hold a BitmapDrawable, or the cast throws
        // ClassCastException.
        ImageSharer.getInstance().shareImage(this.viewHolder.adapter.activity, ((BitmapDrawable) this.imageView.getDrawable()).getBitmap(), this.imageName);
    }

    public ImageOptionClickListener(ImageAdapter.ImageViewHolder imageViewHolder, ImageView imageView, String str) {
        this.viewHolder = imageViewHolder;
        this.imageView = imageView;
        this.imageName = str;
    }
}
