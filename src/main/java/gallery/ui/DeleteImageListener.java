/*
 * Runs when the user confirms deleting a saved image. It removes the file from storage if it
 * exists, then drops the same path from the adapter's list and refreshes it, so the grid stops
 * showing the image even if the file was already gone.
 */
package gallery.ui;

import android.app.Activity;
import android.content.DialogInterface;

import java.io.File;

public final class DeleteImageListener implements DialogInterface.OnClickListener {
    public final GalleryAdapter listener;
    public final String filePath;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GalleryAdapter adapter = listener;
        String path = filePath;

        File file = new File(path);
        if (file.exists()) file.delete();

        Activity activity = adapter.activity;

        adapter.imageFilePaths.remove(path);
        adapter.notifyDataSetChanged();
    }

    public DeleteImageListener(GalleryAdapter listener, String filePath) {
        this.listener = listener;
        this.filePath = filePath;
    }
}
