/*
 * Toggles MainActivity's attached photo. With no bitmap set, it opens FaceSwipeActivity to pick
 * one; otherwise it clears the selection and restores the box's default thumbnail, label and
 * backgrounds.
 */
package app.credits;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dralador.texttoimage.R;
import com.dralador.texttoimage.activities.FaceSwipeActivity;
import com.dralador.texttoimage.activities.MainActivity;

/**
 * MainActivity's add-image box: opens FaceSwipeActivity to pick a photo; with a photo already
 * attached, removes it instead.
 */
public final class AddImageClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public AddImageClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // The activity must be a MainActivity, or this cast throws.
        MainActivity main = (MainActivity) activity;
        // The stored bitmap, not isImageSelected, decides the branch; both are reset together so
        // that they stay in step.
        if (main.selectedBitmap != null) {
            main.selectedBitmap = null;
            main.isImageSelected = false;
            main.addImagePreview.setImageResource(R.drawable.thumb);
            main.addImageSelectedText.setText(main.getString(R.string.add_image));
            main.promptLayout.setBackgroundResource(R.color.surface);
            main.addImageLayout.setBackgroundResource(R.color.surface);
            return;
        }
        main.startActivity(new Intent(main, FaceSwipeActivity.class));
    }
}
