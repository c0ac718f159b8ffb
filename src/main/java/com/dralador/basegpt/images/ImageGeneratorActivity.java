/*
 * Screen for entering a prompt, choosing an art style and a quality, and generating images.
 * onCreate requires a user email, from preferences or Firebase Auth; without one it opens
 * LoginActivity and finishes, otherwise it fetches credit settings through FirestoreManager. Art
 * styles are read from the Firestore collection "ArtStyles", and GenerateClickListener starts
 * generation. Results enter through queueImage, which appends the url and the current prompt to
 * ImageAdapter and installs ImageReadyCallback. The next successful image load then deducts
 * credits and hides the preview. onStart syncs credits once the user becomes a pro user after
 * creation.
 */
package com.dralador.basegpt.images;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralador.basegpt.activities.LoginActivity;
import com.dralador.texttoimage.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.credits.AppUtils;
import app.credits.CreditsManager;
import app.credits.EventHandler;
import core.DefaultQualityListener;
import app.credits.FirestoreManager;
import core.HighQualityListener;
import app.credits.ResultHandler;
import app.credits.StylesLoadCallback;
import core.UltraQualityListener;

import gallery.ui.CreditInfoClickListener;
import gallery.GenerateClickListener;
import gallery.OpenGalleryClickListener;
import gallery.ui.StyleAdapter;

import java.util.ArrayList;

public class ImageGeneratorActivity extends AppCompatActivity{

    public RadioButton highQualityButton;

    public ImageView infoIcon;

    /**
     * Holds "default", "high" or "ultra". ImageLoadListener passes it to useCredits when an image
     * is shown.
     */
    public String selectedQuality = "default";
    public boolean hasCredits = false;

    public TextView creditsText;

    public RadioButton defaultQualityButton;

    public RadioButton ultraQualityButton;

    /**
     * Starts as the pro status at creation. onStart uses it to sync credits only once, when that
     * status first becomes true.
     */
    public boolean creditsChecked = false;

    public ImageAdapter imageAdapter;
    public Button generateButton;

    public StyleAdapter styleAdapter;

    public static final int DEFAULT_RETRY = 0;

    public RecyclerView imageRecycler;

    public RecyclerView styleRecycler;

    public ImageView previewImage;
    public String prompt;
    public ArrayList styles;

    public ImageView galleryButton;

    public EditText promptInput;

    /**
     * A retry that is non-null, non-empty and not "0" delays the add by 11 seconds. For example,
     * retry "1" adds the image 11 s later, while null, "" or "0" add it at once.
     */
    public final void queueImage(final String url, String retry){

        if(retry != null && !retry.equals("0") && !retry.isEmpty()){

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run(){

                    // The re-call passes null, so each image is delayed at most once.
                    queueImage(url, null);
                }

            }, 11000);

            return;
        }

        ImageAdapter adapter = imageAdapter;

        // The prompt is read when the url is actually added, so after a delay it is the prompt
        // current at that moment.
        String currentPrompt = prompt;

        ImageAdapter.ImageCallback callback = new ImageReadyCallback(this);

        // Both lists are recreated together to keep them parallel.
        if(adapter.urls == null){

            adapter.urls = new ArrayList<>();

            adapter.prompts = new ArrayList<>();
        }

        // The callback is replaced on each queue, so only the latest ImageReadyCallback is
        // pending.
        adapter.callback = callback;

        adapter.urls.add(url);

        adapter.prompts.add(currentPrompt);

        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_generator);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 2);

        imageRecycler = (RecyclerView) findViewById(R.id.rvImages);

        imageRecycler.setLayoutManager(layoutManager);

        imageAdapter = new ImageAdapter(this);

        imageRecycler.setAdapter(imageAdapter);

        previewImage = (ImageView) findViewById(R.id.imgPreview);

        galleryButton = (ImageView) findViewById(R.id.imgGallery);

        infoIcon = (ImageView) findViewById(R.id.info);

        creditsText = (TextView) findViewById(R.id.txvCredits);

        defaultQualityButton = (RadioButton) findViewById(R.id.rdo_default_quality);

        highQualityButton = (RadioButton) findViewById(R.id.rdo_high_quality);

        ultraQualityButton = (RadioButton) findViewById(R.id.rdo_ultra_quality);

        CreditsManager creditsManager = CreditsManager.getInstance();

        // The shared CreditsManager now refers to this activity and the resolved email.
        creditsManager.activity = this;

        String email = getSharedPreferences("userEmail", Context.MODE_PRIVATE).getString("userEmail", "");

        creditsManager.userEmail = email;

        boolean hasUser = true;

        if(email == null || email.isEmpty()){

            String authEmail = FirebaseAuth.getInstance().getCurrentUser() == null ? null : FirebaseAuth.getInstance().getCurrentUser().getEmail();

            creditsManager.userEmail = authEmail;

            if(authEmail == null || authEmail.isEmpty()){

                startActivity(new Intent(this, LoginActivity.class));

                // onCreate continues after finish(). Only the credit-settings fetch is skipped
                // when no user is found.
                finish();

                hasUser = false;
            }
        }

        if(hasUser){

            FirestoreManager.getInstance().fetchCreditSettings(new EventHandler(creditsManager, this, 0));
        }

        styleRecycler = (RecyclerView) findViewById(R.id.rvStyle);

        styleRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        FirebaseFirestore.getInstance().collection("ArtStyles").get().addOnCompleteListener(new StylesLoadCallback(new ResultHandler(this, 1)));

        generateButton = (Button) findViewById(R.id.btnGenerateImage);

        promptInput = (EditText) findViewById(R.id.edtPrompt);

        generateButton.setOnClickListener(new GenerateClickListener(this));

        galleryButton.setOnClickListener(new OpenGalleryClickListener(this));

        CreditInfoClickListener listener = new CreditInfoClickListener(this);

        infoIcon.setOnClickListener(listener);

        creditsText.setOnClickListener(listener);

        defaultQualityButton.setOnClickListener(new DefaultQualityListener(this, 3));

        highQualityButton.setOnClickListener(new HighQualityListener(this, 2));

        ultraQualityButton.setOnClickListener(new UltraQualityListener(this, 2));

        // A saved value other than the three known ones changes none of the radio buttons.
        String quality = getSharedPreferences("quality", Context.MODE_PRIVATE).getString("quality", "default");

        switch (quality){

            case "default" : defaultQualityButton.setChecked(true); highQualityButton.setChecked(false); ultraQualityButton.setChecked(false); break;

            case "high" : ultraQualityButton.setChecked(false); defaultQualityButton.setChecked(false); highQualityButton.setChecked(true); break;

            case "ultra" : ultraQualityButton.setChecked(true); defaultQualityButton.setChecked(false); highQualityButton.setChecked(false); break;
        }

        creditsChecked = AppUtils.isProUser(this);
    }

    @Override
    public final void onStart(){

        super.onStart();

        if(!creditsChecked){

            // isProUser is checked again, and syncCredits runs once per activity instance on the
            // change to pro.
            if(AppUtils.isProUser(this)){

                creditsChecked = AppUtils.isProUser(this);

                CreditsManager.getInstance().syncCredits();
            }
        }
    }

    // Marks the image queued by this activity; the adapter's load listener finishes the UI update.
    public static final class ImageReadyCallback implements ImageAdapter.ImageCallback {

        public final ImageGeneratorActivity activity;

        public ImageReadyCallback(ImageGeneratorActivity activity){
            this.activity = activity;
        }
    }
}
