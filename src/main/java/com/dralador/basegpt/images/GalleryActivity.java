/*
 * Shows two image collections: the user's files under Downloads/SuperGPT in a vertical list, and
 * community images in a two-column grid filled page by page from a remote endpoint. onCreate binds
 * both adapters and loads the local files at once. The community tab, the scroll listener and the
 * create button get listeners that hold this activity. fetchGalleryImages sends the current page
 * as JSON through the shared AsyncRunner and hands the reply to GalleryLoadCallback. The loading
 * flag blocks a second request while one is marked in progress.
 */
package com.dralador.basegpt.images;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralador.basegpt.model.Prompt;
import com.dralador.texttoimage.R;
import com.google.firebase.auth.FirebaseAuth;

import app.credits.AppUtils;

import app.remote.AsyncRunner;
import app.remote.DelegatingCallback;

import gallery.ui.CommunityTabListener;
import gallery.ui.CreateImageClickListener;
import gallery.ui.GalleryAdapter;
import gallery.ui.GalleryLoadCallback;
import gallery.ui.MyImagesTabListener;
import gallery.ui.PaginationScrollListener;

import java.io.File;
import java.util.ArrayList;

import com.google.gson.Gson;

public class GalleryActivity extends AppCompatActivity{

    public GalleryAdapter communityAdapter;

    public LinearLayout emptyLayout;

    public LinearLayout communityLayout;

    public RecyclerView myArtsRecycler;

    public AppCompatButton createButton;

    public RecyclerView communityRecycler;

    public GalleryAdapter myArtsAdapter;

    public LinearLayout myArtsLayout;
    /**
     * Set by fetchGalleryImages and never cleared in this class. Further fetches return at once
     * until another holder of the activity resets it.
     */
    public boolean loading = false;

    /**
     * Static and taking the activity, so the listeners and callbacks holding this activity can
     * trigger the next page.
     */
    public static void fetchGalleryImages(final GalleryActivity activity){

        if(activity.loading){

            return;
        }

        activity.loading = true;

        // The runner is created lazily and shared through AsyncRunner.instance.
        if(AsyncRunner.instance == null){

            AsyncRunner.instance = new AsyncRunner();
        }

        AsyncRunner runner = AsyncRunner.instance;

        int page = activity.page;

        GalleryLoadCallback callback = new GalleryLoadCallback(activity);

        Prompt prompt = new Prompt();

        prompt.deviceId = AppUtils.getDeviceId(activity);

        // The token is filled from the device id as well.
        prompt.token = AppUtils.getDeviceId(activity);

        // The email is null when no Firebase user is signed in.
        prompt.email = FirebaseAuth.getInstance().getCurrentUser() == null ? null : FirebaseAuth.getInstance().getCurrentUser().getEmail();

        prompt.app = activity.getPackageName();

        prompt.page = page;

        // The Prompt is serialized with Gson and sent to "supergpt/getGalleryImages". The reply
        // reaches GalleryLoadCallback through DelegatingCallback.
        runner.startTask(new Gson().toJson(prompt), "supergpt/getGalleryImages", new DelegatingCallback(callback));
    }

    /**
     * The page number starts at 1 and is sent with each community request.
     */
    public int page = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gallery);

        myArtsRecycler = (RecyclerView) findViewById(R.id.rvGallery);

        communityRecycler = (RecyclerView) findViewById(R.id.rvCommunityGallery);

        emptyLayout = (LinearLayout) findViewById(R.id.lnrNoImages);

        myArtsLayout = (LinearLayout) findViewById(R.id.my_arts);

        communityLayout = (LinearLayout) findViewById(R.id.community_arts);

        createButton = (AppCompatButton) findViewById(R.id.btnCreateYourArts);

        myArtsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Both tabs use GalleryAdapter: this one is built with 1, and the community adapter with
        // 2.
        myArtsAdapter = new GalleryAdapter(this, 1);

        myArtsRecycler.setAdapter(myArtsAdapter);

        communityRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        communityAdapter = new GalleryAdapter(this, 2);

        communityRecycler.setAdapter(communityAdapter);

        // Only local images load here. The community grid gets data only when its tab or scroll
        // listener calls fetchGalleryImages.
        loadLocalImages();

        myArtsLayout.setOnClickListener(new MyImagesTabListener(this));

        communityLayout.setOnClickListener(new CommunityTabListener(this));

        communityRecycler.addOnScrollListener(new PaginationScrollListener(this));

        createButton.setOnClickListener(new CreateImageClickListener(this));
    }

    public final void loadLocalImages(){

        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SuperGPT");

        // listFiles returns null when the directory is missing or unreadable. That case and an
        // empty folder both show the empty state.
        File[] files = directory.listFiles();

        ArrayList<String> paths = new ArrayList<>();

        if(files != null && files.length > 0){

            // Every entry is listed, in the order listFiles returns, without filtering by file
            // type.
            for(File file : files){

                paths.add(file.getAbsolutePath());
            }

            myArtsAdapter.imageFilePaths = paths;

            myArtsAdapter.notifyDataSetChanged();
        }
        else{

            emptyLayout.setVisibility(View.VISIBLE);

            // The empty-state button opens the generator and closes the gallery, so Back does not
            // return here.
            findViewById(R.id.btnCreateFirstImage).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v){

                    startActivity(new Intent(GalleryActivity.this, ImageGeneratorActivity.class));

                    finish();
                }
            });
        }
    }
}
