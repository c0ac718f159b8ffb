/*
 * Login screen that reads its launch extras, prepares SignInManager and hands login-button clicks
 * to ActionClickListener with index 0. Only results with request code 9001 are passed back to
 * SignInManager.
 */
package com.dralador.basegpt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.dralador.texttoimage.R;

import androidx.appcompat.app.AppCompatActivity;

import auth.SignInManager;

import listeners.ActionClickListener;

public class LoginActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public String callbackActivity = null;
    public boolean fromIntro = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        fromIntro = getIntent().getBooleanExtra("fromIntro", false);
        // Null when the launching intent has no callbackActivity extra.
        callbackActivity = getIntent().getStringExtra("callbackActivity");

        // Login is set up before the button is wired, so a click cannot come before
        // initialization.
        SignInManager.getInstance().initializeLogin(this);
        Button loginButton = findViewById(R.id.login_button);
        loginButton.setOnClickListener(new ActionClickListener(this, DEFAULT_INDEX));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9001) {
            // The callback is an empty anonymous subclass, so it overrides nothing.
            SignInManager.getInstance().signInFromGmailActivity(data, new SignInManager.SignInCallback() {
            });
        }
    }
}
