/*
 * Saves the bitmap shown in a gallery row as a PNG with a random numeric name in a subfolder of
 * the public Downloads directory, then stores that row's prompt under the file name. Each click
 * reads the drawable from the row's imgItem view, creates the folder if needed, writes the file,
 * and reports the outcome with a toast. The saved flag gates each later step, so a failed folder
 * creation or failed write stores no prompt.
 */
package com.dralador.basegpt.images;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.dralador.texttoimage.R;

import app.credits.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public final class SaveImageClickListener implements View.OnClickListener {
    public final ImageAdapter.ImageViewHolder viewHolder;
    public final String imageUrl;
    public final int position;

    @Override
    public final void onClick(View v) {
        String imageName = this.imageUrl;
        // keep only the part after the last '/'
        int nameStart = imageName.lastIndexOf(47)+1;
        imageName = imageName.substring(nameStart);
        Activity activity = this.viewHolder.adapter.activity;
        int saved = 0;
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) this.viewHolder.itemView.findViewById(R.id.imgItem)).getDrawable()).getBitmap();
        String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SuperGPT";
        File folder = new File(folderPath);
        // mkdir creates only the last folder level; a folder that already exists counts as ready
        // with no further check.
        boolean folderReady = !folder.exists() ? folder.mkdir() : true;
        if (folderReady) {
            saved = 1;
        } else {
            Toast.makeText(activity, "Failed to make folder!", Toast.LENGTH_SHORT).show();
            saved = 0;
        }
        if (saved != 0) {
            // A random integer from 0 to 9999999 plus the extension, e.g. 4213007.png; the same
            // string is the key used for the prompt below.
            String fileName = imageName = (new Random()).nextInt(10000000) + ".png";
            File imageFile = new File(folder, fileName);
            imageFile.getAbsolutePath();
            try {
                FileOutputStream stream = new FileOutputStream(imageFile);
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.close();
                Toast.makeText(activity, "Image Saved to: Downloads" + File.separator + "SuperGPT" + File.separator + fileName, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(activity, "Error while saving image!", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                // Clearing the flag here skips the prompt-saving block below.
                saved = 0;
            }
        }
        // Only after a successful write is the prompt at this position stored, keyed by the saved
        // file's name, which the gallery's caption reads.
        if (saved != 0) {
            ImageAdapter adapter = this.viewHolder.adapter;
            Activity adapterActivity = adapter.activity;
            String prompt = (String) adapter.prompts.get(position);
            AppUtils.saveString(adapterActivity, imageName, prompt);
        }
    }

    public SaveImageClickListener(ImageAdapter.ImageViewHolder imageViewHolder, String str, int i) {
        this.viewHolder = imageViewHolder;
        this.imageUrl = str;
        this.position = i;
    }
}
