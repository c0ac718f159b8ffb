/*
 * Launch screen that plays an intro video, wires the start button, and records the device as a
 * user document in Firestore. The record is built from the device id, language, country code,
 * model and the current dates. It is written with a merge after a read keeps any earlier
 * createDate. Both the read and the write run in Firestore callbacks, so onCreate goes on to
 * analytics and video setup without waiting.
 */
package com.dralador.texttoimage.activities;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.VideoView;

import com.dralador.texttoimage.R;
import com.dralador.texttoimage.model.User;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;

import credits.StartClickListener;
import firebase.FirebaseHelper;
import app.texttoimage.ui.IntroVideoCompletionListener;

import java.util.Date;
import java.util.Locale;

import logging.ErrorLogger;

import userinfo.DeviceInfo;
import userinfo.UserSaveListener;

public class IntroActivity extends AppCompatActivity {

    public Button startButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        startButton = findViewById(R.id.btn_start);
        startButton.setOnClickListener(new StartClickListener(this, 2));

        // Make sure the shared helper instance exists
        if (FirebaseHelper.instance == null) {
            FirebaseHelper.instance = new FirebaseHelper();
        }
        Context applicationContext = getApplicationContext();
        try {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            User user = new User();
            user.createDate = new Date();
            user.deviceId = DeviceInfo.getDeviceId(applicationContext);
            user.language = Locale.getDefault().getLanguage();
            user.country_code = DeviceInfo.getCountryCode(applicationContext);
            user.lastDateActive = new Date();
            user.app_version = "1.2";
            user.deviceType = Build.MODEL;
            // The document is keyed by device id, so every launch on a device targets the same
            // record. A stored record keeps its createDate, and the new fields merge into it.
            com.google.firebase.firestore.DocumentReference userDoc = firestore.collection("GptUsers").document(user.deviceId);
            // The success callback first reads the stored record and then writes. A failed read
            // skips the write and only reaches ErrorLogger.
            userDoc.get().addOnSuccessListener(snapshot -> {
                User saved = ((com.google.firebase.firestore.DocumentSnapshot) snapshot).toObject(User.class);
                if (saved != null && saved.createDate != null) {
                    user.createDate = saved.createDate;
                }
                // merge() updates only the fields present in user and keeps the other stored
                // fields; on success UserSaveListener gets the application context.
                userDoc.set(user, com.google.firebase.firestore.SetOptions.merge()).addOnSuccessListener(new UserSaveListener(applicationContext)).addOnFailureListener(new ErrorLogger());
            }).addOnFailureListener(new ErrorLogger());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("app_open", null);
        VideoView videoView = findViewById(R.id.videoView);
        // An android.resource uri built from the package name and the raw resource id lets
        // VideoView play the video bundled in the app.
        Uri uri = Uri.parse(new StringBuilder().append("android.resource://").append(getPackageName()).append("/").append(R.raw.intro_video1).toString());
        videoView.setVideoURI(uri);

        videoView.start();

        // The listener receives the activity and the video view to act on when playback ends.
        videoView.setOnCompletionListener(new IntroVideoCompletionListener(this, videoView));
    }
}
