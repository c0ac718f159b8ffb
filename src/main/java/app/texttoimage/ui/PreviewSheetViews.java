/*
 * Holds the current preview sheet's views, prompt and file name in one static instance.
 * PreviewSheetRunnable fills it and the sheet's listeners read it.
 */
package app.texttoimage.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class PreviewSheetViews {
    public static PreviewSheetViews instance;
    public String fileName;
    public Button getProButton;
    public ImageView closeButton;
    public ImageView previewImage;
    public TextView promptText;
    public String prompt;
}
