/*
 * Click handler that shares the bitmap in the holder's imgItem view through AppUtils, with null as
 * the text, inside the adapter's activity.
 */
package com.dralador.basegpt.images;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.dralador.texttoimage.R;

import app.credits.AppUtils;

public final class ShareImageClickListener implements View.OnClickListener {
    public final ImageAdapter.ImageViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        ImageAdapter.ImageViewHolder imageViewHolder = viewHolder;
        // Reads the image at click time, so whatever picture the row shows at that moment is
        // shared.
        AppUtils.shareImageWithText(imageViewHolder.adapter.activity, null, ((BitmapDrawable) ((ImageView) imageViewHolder.itemView.findViewById(R.id.imgItem)).getDrawable()).getBitmap());
    }

    public ShareImageClickListener(ImageAdapter.ImageViewHolder imageViewHolder) {
        viewHolder = imageViewHolder;
    }
}
