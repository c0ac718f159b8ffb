/*
 * Asks for the record-audio permission when launched with the openMicPermission extra, then closes
 * as soon as any permission result arrives.
 */
package com.dralador.basegpt.activities;

import android.Manifest;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the extra's presence counts, not its value.
        if (getIntent().hasExtra("openMicPermission")) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes whether the permission was granted or denied.
        finish();
    }
}
