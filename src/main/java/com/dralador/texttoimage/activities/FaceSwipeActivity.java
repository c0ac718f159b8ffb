/*
 * Screen where the user supplies a photo, either from the camera or from an added image, and
 * previews it before going on. onCreate wires the three buttons and hides the continue button.
 * When a result comes back OK, onActivityResult loads a bitmap from the returned uri. If the
 * result carries no intent, it uses the stored imageUri instead. It then rotates the bitmap a
 * quarter turn and reveals it through showSelfiePreview.
 */
package com.dralador.texttoimage.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dralador.texttoimage.R;

import androidx.appcompat.app.AppCompatActivity;

import credits.AddImageClickListener;
import credits.OpenCameraClickListener;
import app.texttoimage.ui.ActivityActionClickListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FaceSwipeActivity extends AppCompatActivity {

    public Uri imageUri;
    public ImageView selfieView, thumbnailView;
    public Button openCameraButton, addImageButton, continueButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_take_photo);

        selfieView = findViewById(R.id.imgSelfie);
        openCameraButton = findViewById(R.id.openCameraButton);
        findViewById(R.id.takeSelfieButton);
        addImageButton = findViewById(R.id.btnAddImage);
        continueButton = findViewById(R.id.continueButton);
        thumbnailView = findViewById(R.id.imgThumbnail);

        // The continue button stays hidden until showSelfiePreview reveals it after a result.
        continueButton.setVisibility(View.GONE);
        addImageButton.setOnClickListener(new AddImageClickListener(this, 3));

        openCameraButton.setOnClickListener(new OpenCameraClickListener(this, 1));
        continueButton.setOnClickListener(new ActivityActionClickListener(this, 0));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Bitmap imageBitmap;
            if (data == null) {
                // No data returned: load the image from the stored uri
                try {
                    // The result carried no uri, so this relies on imageUri having been set before
                    // the result arrived.
                    imageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    // Rotate the bitmap by 90 degrees
                    imageBitmap = rotateBitmap(imageBitmap);
                    selfieView.setImageBitmap(imageBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Show the selfie preview and hide the thumbnail
                showSelfiePreview();
            } else {
                // Use the uri returned in the result
                imageUri = data.getData();
                try {
                    imageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    // Rotate the bitmap by 90 degrees
                    imageBitmap = rotateBitmap(imageBitmap);
                    selfieView.setImageBitmap(imageBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Show the selfie preview and hide the thumbnail
                showSelfiePreview();
            }
        }
    }

    /**
     * Builds a path of the form JPEG_yyyyMMdd_HHmmss.jpg in the app's external Pictures folder.
     * The file itself is not created here, and two calls within the same second give the same
     * path.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp;
        getString(R.string.app_name);
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(storageDir, imageFileName + ".jpg");
    }

    /**
     * Returns a new filtered bitmap turned 90 degrees, so width and height swap: 400x300 becomes
     * 300x400. If createBitmap throws, the input bitmap is returned unrotated.
     */
    public static Bitmap rotateBitmap(Bitmap originalBitmap) {
        int rotation = 90;
        try {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            Bitmap targetBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
            return targetBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return originalBitmap;
        }

    }

    public final void showSelfiePreview() {
        selfieView.setVisibility(View.VISIBLE);
        thumbnailView.setVisibility(View.GONE);
        // Forces full opacity so the preview shows whatever alpha the view had before.
        selfieView.setAlpha(1f);
        continueButton.setVisibility(View.VISIBLE);

    }
}
