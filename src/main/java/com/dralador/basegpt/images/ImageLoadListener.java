/*
 * A Glide listener that finishes the UI once a newly queued image has loaded. On a ready image it
 * uses the adapter's pending ImageReadyCallback: it deducts credits for the activity's
 * selectedQuality, clears the frame background, hides the preview, scrolls to the last row and
 * posts a RefreshTask after 500 ms. It then clears adapter.callback, so later rebinds of any row
 * charge nothing. Load failures are ignored.
 */
package com.dralador.basegpt.images;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;
import com.dralador.texttoimage.R;

import app.credits.CreditsManager;

import l2.s_2;

public final class ImageLoadListener implements RequestListener<android.graphics.drawable.Drawable> {

    public final ImageAdapter adapter;

    @Override
    public final void onResourceReady(Object resource){

        ImageAdapter.ImageCallback callback = adapter.callback;

        // A null callback means no image is pending, so the load only clears the field.
        if(callback != null){

            ImageGeneratorActivity.ImageReadyCallback readyCallback = (ImageGeneratorActivity.ImageReadyCallback) callback;

            try{

                // Credits are deducted before the UI steps. If anything in this block throws, it
                // is only printed and the remaining steps are skipped.
                CreditsManager.getInstance().useCredits(readyCallback.activity.selectedQuality);

                readyCallback.activity.findViewById(R.id.lnrImageFrame).setBackground(null);

                readyCallback.activity.previewImage.clearAnimation();

                readyCallback.activity.previewImage.setVisibility(View.GONE);

                RecyclerView imageRecycler = readyCallback.activity.imageRecycler;

                // The last row is the image queueImage just appended.
                imageRecycler.scrollToPosition(adapter.getItemCount() - 1);

                // RefreshTask runs half a second later on the main looper.
                new Handler(Looper.getMainLooper()).postDelayed(new RefreshTask(), 500L);
            }
            catch (Exception e){

                e.printStackTrace();
            }
        }

        // The callback is cleared even when the block above failed, so each queued image is
        // charged at most once.
        adapter.callback = null;
    }

    public ImageLoadListener(ImageAdapter adapter){
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onLoadFailed(s_2 error){
    }
}
