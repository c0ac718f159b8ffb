package com.dralador.texttoimage.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralador.basegpt.model.ArtStyles;
import com.dralador.basegpt.model.Prompt;
import com.dralador.texttoimage.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import ads.ConsentManager;
import ads.ConsentRequest;

import api.GalleryCallback;
import api.PromptApi;

import app.credits.AddImageClickListener;
import app.credits.AdsReadyCallback;
import app.credits.AppUtils;
import app.credits.ArtStylesCompleteListener;
import app.credits.FirestoreManager;
import app.credits.ModeClickListener;

import app.remote.RemoteConfig;

import app.texttoimage.ui.ActivityActionClickListener;
import app.texttoimage.ui.AdLoadListener;
import app.texttoimage.ui.CrashReportHandler;
import app.texttoimage.ui.GalleryCloseListener;
import app.texttoimage.ui.HighQualityClickListener;
import app.texttoimage.ui.ImageGenerationTimer;
import app.texttoimage.ui.InfiniteScrollListener;
import app.texttoimage.ui.ProgressToggleListener;
import app.texttoimage.ui.PromptSubmitListener;
import app.texttoimage.ui.QualityOptionClickListener;
import app.texttoimage.ui.SheetStateCallback;
import app.texttoimage.ui.SwitchableRunnable;
import app.texttoimage.ui.UltraQualityClickListener;

import billing.BillingConnectionListener;
import billing.BillingManager;

import gallery.GalleryLoadListener;
import gallery.ui.GalleryAdapter;
import gallery.ui.GalleryViewHolder;

import listeners.MenuClickListener;

import purchases.PurchasesListener;

import styles.StylesLoadListener;

import u4.o2_2;
import u4.p2_2;
import u4.q2_2;
import u4.r2_2;
import u4.r_2;

import app.ads.kj;
import app.ads.o10;
import app.ads.rs;
import app.ads.tk;
import app.ads.v10;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Main screen of the application.
 * Handles display and interaction with the styles gallery, prompt input,
 * quality settings, image selection, community gallery and bottom navigation.
 */
public class MainActivity extends AppCompatActivity {
    public ImageView inspirationToggle;
    public LinearLayout inspirationLayout, bottomSheetLayout;
    public View selectedStyleCard;
    public TextView selectedStyleText, removeAdsText, proText;
    public ImageView selectedStyleImage;
    public BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    public RecyclerView styleRecycler, galleryRecycler;
    public GalleryAdapter styleAdapter, myGalleryAdapter;
    public ArrayList<ArtStyles.ArtStyle> artStyles;
    public TextView progressText, addImageSelectedText;
    public LinearLayout mainLayout, progressLayout, moreStylesLayout;
    public RelativeLayout galleryLayout;
    public String promptText = "", defaultQuality = "default";
    public EditText promptEditText;
    public Button proButton, generateButton;
    public ProgressBar progressBar;
    public RadioButton defaultQualityRadio, highQualityRadio, ultraQualityRadio;
    public View promptLayout, addImageLayout;
    public ImageView addImagePreview;
    public Bitmap selectedBitmap;
    public boolean isImageSelected = false;
    public boolean isGenerating = false;
    public int galleryPage = 1;
    public boolean isLoadingGallery = false, backPressedOnce = false;
    public int retryCount = 0, maxStyles = 4;
    public ImageGenerationTimer countdownTimer;
    public GalleryViewHolder holder;

    /**
     * Loads community gallery thumbnails in a paginated manner
     */
    public final void loadGalleryImages() {
        // Guards against overlapping page requests, for example repeated triggers from the scroll
        // listener. The flag is set here and never cleared in this method, so later calls return
        // at once until something else resets it.
        if (isLoadingGallery) {
            return;
        }

        isLoadingGallery = true;
        if (PromptApi.instance == null) {
            PromptApi.instance = new PromptApi();
        }
        PromptApi promptApi = PromptApi.instance;
        // The page number is read once before the request is built; a change to galleryPage while
        // the request is in flight does not alter it.
        int page = galleryPage;
        GalleryLoadListener loadListener = new GalleryLoadListener(this);

        // Build the gallery request for the current page
        Prompt prompt = new Prompt();
        prompt.deviceId = AppUtils.getDeviceId(this);
        // The device id is sent both as the device id and as the token.
        prompt.token = AppUtils.getDeviceId(this);
        prompt.email = "contact@studio.example";
        prompt.app = getPackageName();
        prompt.page = page;
        promptApi.sendRequest(new com.google.gson.Gson().toJson(prompt), "supergpt/getGalleryImages", 60,
                new GalleryCallback(loadListener));
    }

    /**
     * Lists the images that the result sheet's Save wrote to Downloads/app_name; called each time
     * the gallery pane is shown, so a new save is there.
     */
    public final void loadMyGallery() {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name)).listFiles();
        ArrayList<String> paths = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        myGalleryAdapter.imageFilePaths = paths;
        myGalleryAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the selected art style to the UI
     * Displays style image and name in the selection card
     * 
     * @param selectedStyle The style to apply
     */
    public final void applySelectedStyle(ArtStyles.ArtStyle selectedStyle) {
        // A null style leaves the image, the label and the saved "artStyle" preference unchanged.
        if (selectedStyle == null) {
            return;
        }

        com.bumptech.glide.Glide.with(this)
                .load(selectedStyle.getImageSampleUrl())
                .into(selectedStyleImage);

        // Update style name and save preference
        selectedStyleText.setText(selectedStyle.getStyle());
        // Stores the style name, not the whole style, so only the name is available on the next
        // read.
        AppUtils.saveString(getApplicationContext(), "artStyle", selectedStyle.getStyle());
    }

    /**
     * Stops the countdown, hides the progress views and shows the generate button again
     */
    public final void hideProgress() {
        // Every view is null-checked because onCreate returns before binding any view when the
        // intro has not been completed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
        if (generateButton != null) {
            generateButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles back button press according to current app state
     * Manages bottom sheet closing, gallery hiding, and double-tap exit
     */
    @Override
    public final void onBackPressed() {
        // Close bottom sheet if it's expanded
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }

        // Handle gallery view
        if (galleryLayout.getVisibility() == View.VISIBLE) {
            galleryLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            inspirationLayout.setVisibility(View.VISIBLE);
            return;
        }

        // Exit app on second back press
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        // The first press only arms the flag and shows a hint; a second press while the flag is
        // still set exits.
        backPressedOnce = true;
        Toast.makeText(this, getString(R.string.press_back_again), Toast.LENGTH_SHORT).show();

        // The runnable is posted to run 2000 ms after this press.
        new Handler().postDelayed(new SwitchableRunnable(this, 0), 2000);
    }

    /**
     * Activity lifecycle method: Called when activity is created
     * Initializes UI components, sets up listeners, and loads initial data
     *
     * @param bundle Saved instance state if activity was previously destroyed
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        // Check if intro has been completed
        SharedPreferences prefs = getSharedPreferences("introCompleted", MODE_PRIVATE);
        boolean introCompleted = prefs.getBoolean("introCompleted", false);

        // Redirect to intro if not completed
        if (!introCompleted) {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
            return;
        }

        // Initialize UI components
        styleRecycler = findViewById(R.id.rvStyle);
        galleryRecycler = findViewById(R.id.rvCommunityGallery);
        generateButton = findViewById(R.id.btnGenerateImage);
        promptEditText = findViewById(R.id.edtPrompt);
        moreStylesLayout = findViewById(R.id.lnrMoreStyles);
        bottomSheetLayout = findViewById(R.id.bottom_sheet);
        selectedStyleImage = findViewById(R.id.imgSelectedStyle);
        selectedStyleText = findViewById(R.id.txtSelectedStyle);
        defaultQualityRadio = findViewById(R.id.rdo_default_quality);
        highQualityRadio = findViewById(R.id.rdo_high_quality);
        ultraQualityRadio = findViewById(R.id.rdo_ultra_quality);
        galleryLayout = findViewById(R.id.my_gallery);
        mainLayout = findViewById(R.id.lnrMain);
        removeAdsText = findViewById(R.id.txtRemoveAds);
        proButton = findViewById(R.id.btn_pro);
        inspirationToggle = findViewById(R.id.toggleInspiration);
        inspirationLayout = findViewById(R.id.lnrInspiration);
        selectedStyleCard = findViewById(R.id.cardSelectedStyle);
        proText = findViewById(R.id.txt_pro);
        progressBar = findViewById(R.id.progressBar);
        progressLayout = findViewById(R.id.lnrProgress);
        progressText = findViewById(R.id.txtProgress);
        addImageLayout = findViewById(R.id.lnrAddImage);
        promptLayout = findViewById(R.id.lnrPrompt);
        addImagePreview = findViewById(R.id.imgAddImageSelected);
        addImageSelectedText = findViewById(R.id.txtAddImageSelected);

        // Configure gallery recycler view with 2 columns
        galleryRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is created and attached to the gallery recycler, although the field is named
        // for styles.
        styleAdapter = new GalleryAdapter(this, 4);
        galleryRecycler.setAdapter(styleAdapter);

        // Add infinite scroll listener to load more items
        galleryRecycler.addOnScrollListener(new InfiniteScrollListener(this));

        // The gallery pane: the saved images (delete and share) and its close button
        RecyclerView myGalleryRecycler = findViewById(R.id.rvMyGallery);
        myGalleryRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        myGalleryAdapter = new GalleryAdapter(this, 3);
        myGalleryRecycler.setAdapter(myGalleryAdapter);
        findViewById(R.id.btnCloseGallery).setOnClickListener(new GalleryCloseListener(this));

        // Set up button listeners
        generateButton.setOnClickListener(new PromptSubmitListener(this));
        moreStylesLayout.setOnClickListener(new MenuClickListener(this, 2));
        selectedStyleCard.setOnClickListener(new QualityOptionClickListener(this, 0));

        // Configure pro status UI
        if (AppUtils.isProUser(getApplicationContext())) {
            removeAdsText.setVisibility(View.GONE);
        } else {
            removeAdsText.setVisibility(View.VISIBLE);
        }

        // Set up more click listeners
        removeAdsText.setOnClickListener(new HighQualityClickListener(this, 0));
        proButton.setOnClickListener(new UltraQualityClickListener(this, 0));
        inspirationToggle.setOnClickListener(new ModeClickListener(this, 5));
        addImageLayout.setOnClickListener(new AddImageClickListener(this, 3));

        // Configure style recycler
        styleRecycler.setLayoutManager(new GridLayoutManager(this, 3));

        // Load art styles from Firestore
        FirestoreManager.getInstance();
        FirebaseFirestore.getInstance().collection("ArtStylesMidjourney").get()
                .addOnCompleteListener(new ArtStylesCompleteListener(new StylesLoadListener(this, 3)));

        bottomSheetLayout.setVisibility(View.VISIBLE);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);

        // Configure bottom sheet dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The sheet takes 80% of the display height; on a 2000 px display that is 1600 px.
        int bottomSheetHeight = (int) (displayMetrics.heightPixels * 0.8); // 80% of screen height
        bottomSheetBehavior.setPeekHeight(bottomSheetHeight);

        // Configure bottom sheet behavior
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN); // Initially hidden
        bottomSheetBehavior.addBottomSheetCallback(new SheetStateCallback(this));

        // Set up close button
        View closeButton = findViewById(R.id.close_bottom_sheet);
        closeButton.setOnClickListener(new ActivityActionClickListener(this, 1));

        // Load gallery images
        loadGalleryImages();

        // Set up quality radio button clicks
        defaultQualityRadio.setOnClickListener(new QualityOptionClickListener(this, 1));
        highQualityRadio.setOnClickListener(new HighQualityClickListener(this, 1));
        ultraQualityRadio.setOnClickListener(new UltraQualityClickListener(this, 1));

        // Load saved quality preference
        String savedQuality = getSharedPreferences("quality", MODE_PRIVATE)
                .getString("quality", "default");

        // Set quality selection based on saved preference
        switch (savedQuality) {
            case "default": {
                defaultQualityRadio.setChecked(true);
                highQualityRadio.setChecked(false);
                ultraQualityRadio.setChecked(false);
                break;
            }
            case "high": {
                highQualityRadio.setChecked(true);
                defaultQualityRadio.setChecked(false);
                ultraQualityRadio.setChecked(false);
                break;
            }
            case "ultra": {
                ultraQualityRadio.setChecked(true);
                defaultQualityRadio.setChecked(false);
                highQualityRadio.setChecked(false);
                break;
            }
        }

        // Set up bottom navigation
        BottomNavigationView bottomNav = findViewById(R.id.bottom_navigation);
        bottomNav.setSelectedItemId(R.id.navigation_home);
        bottomNav.setOnItemSelectedListener(new CrashReportHandler(this));

        // Hide Pro options for pro users, initialize mobile ads for free users
        adsSetup:
        {
            // Pro users also lose the pro button here, in addition to the remove-ads text hidden
            // earlier.
            if (AppUtils.isProUser(this)) {
                proButton.setVisibility(View.GONE);
                removeAdsText.setVisibility(View.GONE);
            } else {
                ConsentManager.getInstance();
                // The consent request wraps the callback that the setting manager notifies once
                // initialization completes.
                ConsentRequest initListener = new ConsentRequest(new AdsReadyCallback(this, 1));
                r2_2 settingManager = r2_2.c();
                synchronized (settingManager.a) {
                    // Initialization already running: just wait for it
                    if (settingManager.c) {
                        settingManager.b.add(initListener);
                        break adsSetup;
                    }
                    // Already initialized: notify right away
                    if (settingManager.d) {
                        settingManager.b();
                        initListener.a();
                        break adsSetup;
                    }
                    // The listener is added under the first lock before initialization starts, so
                    // it is queued ahead of the initialization work below.
                    settingManager.c = true;
                    settingManager.b.add(initListener);
                }
                synchronized (settingManager.e) {
                    try {
                        settingManager.a(this);
                        settingManager.f.a4(new q2_2(settingManager));
                        settingManager.f.s4(new rs());
                    } catch (RemoteException e) {
                        v10.h("MobileAdsSettingManager initialization failed", e);
                    }
                    kj.a(this);
                    // Both background branches also require the kj.L8 setting; when neither
                    // applies, initialization runs on the current thread.
                    if ((Boolean) tk.a.value() && (Boolean) r_2.d.c.get(kj.L8)) {
                        v10.b("Initializing on bg thread");
                        o10.a.execute(new o2_2(settingManager, this));
                    } else if ((Boolean) tk.b.value() && (Boolean) r_2.d.c.get(kj.L8)) {
                        o10.b.execute(new p2_2(settingManager, this));
                    } else {
                        v10.b("Initializing on calling thread");
                        settingManager.e(this);
                    }
                }
            }
        }

        // Initialize remote configuration
        RemoteConfig.getInstance();
    }

    /**
     * Called when activity receives new intent
     * Handles image selection result from image picker
     *
     * @param intent The new intent
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Process image URI result if present
        if (intent.hasExtra("imageUri")) {
            Uri imageUri = intent.getParcelableExtra("imageUri");
            try {
                // Convert URI to bitmap
                selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);

                // Rotate image 90 degrees
                Matrix matrix = new Matrix();
                // Every picked image is rotated by 90 degrees unconditionally. A 400x300 bitmap
                // becomes 300x400, and passing true asks for filtered scaling.
                matrix.postRotate(90);
                selectedBitmap = Bitmap.createBitmap(selectedBitmap, 0, 0,
                        selectedBitmap.getWidth(), selectedBitmap.getHeight(), matrix, true);

                // Display selected image
                addImagePreview.setImageBitmap(selectedBitmap);
                addImageSelectedText.setText(getString(R.string.remove));

                // Update UI to show selected state
                promptLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.frame_bg2));
                addImageLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_31));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Load ads for free users
        if (!AppUtils.isProUser(getApplicationContext())) {
            ConsentManager.getInstance().loadAd(this, new AdLoadListener(this));
        }
    }

    /**
     * Activity lifecycle method: Called when activity is visible
     * Initializes billing client for in-app purchases and hides keyboard
     */
    @Override
    public final void onStart() {
        super.onStart();

        // Initialize billing manager
        BillingManager billingManager = BillingManager.getInstance();
        billingManager.activity = MainActivity.this;
        billingManager.callback = new ProgressToggleListener(MainActivity.this);

        // Build billing client and start the connection
        billingManager.billingClient = new com.android.billingclient.api.BillingClient(true, this, new PurchasesListener());
        billingManager.billingClient.startConnection(new BillingConnectionListener(billingManager));

        // Hide keyboard if it's showing
        try {
            // Any exception while hiding the keyboard is swallowed so that onStart always
            // completes.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(promptEditText.getWindowToken(), 0);
        } catch (Exception ex) {
            // Ignore exception
        }
    }
}
