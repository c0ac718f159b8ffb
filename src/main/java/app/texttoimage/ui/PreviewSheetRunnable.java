/*
 * Callers post this to the UI thread, and it runs in one of two modes. Mode 0 builds and shows
 * MainActivity's full-height result sheet for a prompt and image URL. Any other mode shows a toast
 * with the saved image path, and then text and imageUrl carry the folder and file names instead.
 * The sheet's views, prompt and file name are kept in the shared PreviewSheetViews.instance, which
 * is handed to the save, share and dismiss listeners made here.
 */
package app.texttoimage.ui;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dralador.texttoimage.R;
import com.dralador.texttoimage.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Random;

import credits.ActivityActionListener;
import app.credits.AppUtils;
import app.credits.DialogDismissListener;
import share.SheetActionListener;

public final class PreviewSheetRunnable implements Runnable {
    public final int mode;
    public final Activity activity;
    public final String text;
    public final String imageUrl;

    public PreviewSheetRunnable(Activity activity, String text, String imageUrl, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.text = text;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final MainActivity mainActivity = (MainActivity) activity;
                mainActivity.hideProgress();
                // The holder is created once and reused for every later result, so each run
                // overwrites its fields. Listeners from an earlier sheet share the same object and
                // see the newest prompt and views.
                if (PreviewSheetViews.instance == null) {
                    PreviewSheetViews.instance = new PreviewSheetViews();
                }
                PreviewSheetViews previewSheetViews = PreviewSheetViews.instance;
                previewSheetViews.prompt = text;
                Hashtable hashtable = new Hashtable();
                ArrayList arrayList = new ArrayList();
                DisplayMetrics displayMetrics = mainActivity.getResources().getDisplayMetrics();
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mainActivity);
                View inflate = mainActivity.getLayoutInflater().inflate(R.layout.preview_result, null);
                bottomSheetDialog.setContentView(inflate);
                // Setting the peek height to the full screen height makes the sheet open at full
                // height instead of partly collapsed.
                BottomSheetBehavior.from((View) inflate.getParent()).setPeekHeight(displayMetrics.heightPixels);
                bottomSheetDialog.show();
                previewSheetViews.previewImage = (ImageView) inflate.findViewById(R.id.imgPreview);
                previewSheetViews.promptText = (TextView) inflate.findViewById(R.id.txtImagePrompt);
                previewSheetViews.closeButton = (ImageView) inflate.findViewById(R.id.btnClose);
                previewSheetViews.getProButton = (Button) inflate.findViewById(R.id.btnGetPro);
                // Pro users get the upgrade button hidden with no listener. Others see it wired to
                // ActivityActionListener with code 3.
                if (AppUtils.isProUser(mainActivity)) {
                    previewSheetViews.getProButton.setVisibility(View.GONE);
                } else {
                    previewSheetViews.getProButton.setVisibility(View.VISIBLE);
                    previewSheetViews.getProButton.setOnClickListener(new ActivityActionListener(mainActivity, 3));
                }
                previewSheetViews.promptText.setText(text);
                Glide.with(mainActivity).load(imageUrl).into(previewSheetViews.previewImage);
                inflate.findViewById(R.id.btnSave).setOnClickListener(new SaveImageClickListener(previewSheetViews, mainActivity));
                inflate.findViewById(R.id.whatsapp).setOnClickListener(new ShareWhatsAppListener(previewSheetViews, mainActivity));
                inflate.findViewById(R.id.facebook).setOnClickListener(new ShareFacebookListener(previewSheetViews, mainActivity));
                inflate.findViewById(R.id.instagram).setOnClickListener(new ShareInstagramListener(previewSheetViews, mainActivity));
                inflate.findViewById(R.id.twitter).setOnClickListener(new SheetActionListener(previewSheetViews, mainActivity, 1));
                inflate.findViewById(R.id.btnMoreOptions).setOnClickListener(new ShareAnyAppListener(previewSheetViews, mainActivity));
                previewSheetViews.closeButton.setOnClickListener(new DialogDismissListener(bottomSheetDialog, 4));
                bottomSheetDialog.setOnDismissListener(new RatingDismissListener(previewSheetViews, mainActivity));
                // Only the space character is replaced by underscores; the name is then
                // lower-cased and gets "_" plus a random number from 1 to 1000. For example, "Red
                // Cat" becomes "red_cat_417".
                previewSheetViews.fileName = previewSheetViews.prompt.replaceAll(" ", "_").toLowerCase();
                previewSheetViews.fileName += "_" + (new Random().nextInt(1000) + 1);
                // The generate button is shown again and isGenerating is cleared once the sheet is up.
                mainActivity.generateButton.setVisibility(View.VISIBLE);
                mainActivity.isGenerating = false;
                return;
            }
            // Builds "Image Saved to: Downloads" followed by the folder and file, joined with the
            // platform separator. For example, folder MyApp and file text_to_image_123.png give
            // "Image Saved to: Downloads/MyApp/text_to_image_123.png".
            default: {
                String folderName = text;
                String fileName = imageUrl;
                StringBuilder sb = new StringBuilder("Image Saved to: Downloads");
                sb.append(File.separator);
                sb.append(folderName);
                sb.append(File.separator);
                sb.append(fileName);
                Toast.makeText(activity, sb.toString(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
