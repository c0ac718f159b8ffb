/*
 * Shows a product detail screen with two demo images, an upgrade button and a hidden video
 * overlay. playVideo reveals the overlay and starts the VideoView with a MediaController. Back
 * first closes the overlay and stops playback; only when the overlay is already hidden does it
 * leave the screen.
 */
package com.dralador.basegpt.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dralador.texttoimage.R;

import androidx.appcompat.app.AppCompatActivity;

import listeners.ActionClickListener;
import listeners.MenuClickListener;
import listeners.ReadMoreButtonListener;
import listeners.VideoClickListener;

public class ReadMoreActivity extends AppCompatActivity {
    public VideoView videoView;
    public FrameLayout frmVideo;
    public static final int NONE=0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the presence of the extra is checked, not its value, and the result is passed to
        // the upgrade button's listener.
        boolean fromPro=getIntent().hasExtra("fromPro");

        setContentView(R.layout.read_more);
        Button btnUpgrade=findViewById(R.id.btnUpgradeNow);
        videoView = findViewById(R.id.videoView);
        ImageView close = findViewById(R.id.close);
        ImageView imgDemo1 = findViewById(R.id.imgDemo1);
        ImageView imgDemo2 = findViewById(R.id.imgDemo2);
        frmVideo=findViewById(R.id.frmVideo);

        btnUpgrade.setOnClickListener(new ReadMoreButtonListener(this,fromPro));
        close.setOnClickListener(new MenuClickListener(this,1));
        imgDemo1.setOnClickListener(new ActionClickListener(this,2));
        imgDemo2.setOnClickListener(new VideoClickListener(this,NONE));
    }

    /**
     * The MediaController is attached before the path is set, and show() is called after start()
     * so the controls appear as playback begins.
     */
    public final void playVideo(String path){
        frmVideo.setVisibility(View.VISIBLE);
        MediaController controller=new MediaController(this);
        videoView.setMediaController(controller);
        videoView.setVideoPath(path);
        videoView.start();
        controller.show();
    }

    @Override
    public final void onBackPressed() {
        // The overlay's visibility tells whether a video is open, so a back press during playback
        // stops the video instead of closing the screen.
        if(frmVideo.getVisibility()==View.VISIBLE){
            frmVideo.setVisibility(View.GONE);
            VideoView videoView=findViewById(R.id.videoView);
            videoView.stopPlayback();
        }
        else{
            finish();
            super.onBackPressed();
        }

    }
}
