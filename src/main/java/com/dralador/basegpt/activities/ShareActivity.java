/*
 * Entry point for shared links and search requests, open only to pro users; others are sent to
 * ProActivity. It loads two text-length limits from preferences into static fields. A shared
 * plain-text http link is loaded into a WebView; once the page finishes, readability.js is
 * injected and the page reports back through the "Android" bridge. A "textToSearch" extra instead
 * loads a Google results page with DelayedPageClient attached. The bridge forwards each result to
 * whatever articleListener holds at the time: StylesLoadCallback for shared links, or
 * ActionDispatcher after summarizeUrl.
 */
package com.dralador.basegpt.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import listeners.UiRetryRunnable;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dralador.texttoimage.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.credits.ActionDispatcher;
import app.credits.ActivityClickListener;
import app.credits.AppUtils;
import app.credits.StylesLoadCallback;

import listeners.VoiceClickListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ShareActivity extends Activity {
    public WebView webView;
    public ArticleListener articleListener;
    /**
     * Static, so the values loaded in onCreate are shared across instances; 2000 is the default
     * when no preference is stored.
     */
    public static int maxSearchLength =2000;
    public static int maxSummarizeLength =2000;
    public String[] pendingParts;
    public TextView loaderText;
    /**
     * Guards the one-time readability injection in the summarize client; summarizeUrl also sets
     * it.
     */
    public boolean pageLoaded=false;
    public boolean loadFailed=false;
    public int attempts=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // Checked before any layout is set; the early return skips the preference reads and the
        // rest of onCreate.
        if(!AppUtils.isProUser(this)){
            Intent mainActivity = new Intent(this, ProActivity.class);
            startActivity(mainActivity);
            finish();
            return;
        }
        // Each limit lives in its own preferences file, under a key with the same name as the
        // file.
        SharedPreferences preferences =
                getSharedPreferences("max_text_length_search",
                        Context.MODE_PRIVATE);
        maxSearchLength = preferences.getInt(
                "max_text_length_search",
                2000);
        preferences =
                getSharedPreferences("max_text_length_summarize",
                        Context.MODE_PRIVATE);
        maxSummarizeLength = preferences.getInt(
                "max_text_length_summarize",
                2000);

        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                String sharedText =
                        intent.getStringExtra(Intent.EXTRA_TEXT);
                if (sharedText != null) {
                    setContentView(R.layout.activity_share);
                    if(sharedText.startsWith("http")){
                        showLoader();
                        setupSummarizeWebView(sharedText);
                    }
                    else {
                        finish();
                        Toast.makeText(this, "Link is not valid.\nSummarize text available only for web pages", Toast.LENGTH_LONG).show();
                    }

                }
                // Logged for every text/plain share, including those with null text or a rejected
                // link.
                FirebaseAnalytics
                        .getInstance(this).logEvent(
                                "summarize_text",
                                null
                        );
            }
        }
        else if(intent.hasExtra("textToSearch")) {
            setContentView(R.layout.activity_share);
            // A Glide failure is caught, so the search still starts without the animation.
            try {
                Glide.with(this)
                        .load(R.raw.search)
                        .into((ImageView) findViewById(R.id.imgLoader));
            }
            catch (Exception exception){
                exception.printStackTrace();
            }
            // loaderText is assigned only on this path, and summarizeUrl depends on it.
            loaderText=findViewById(R.id.txtLoader);
            loaderText.setText("Searching...");
            Button btnCancel = findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(new ActivityClickListener(this,2));
            searchGoogle(intent.getStringExtra("textToSearch"));
            FirebaseAnalytics
                    .getInstance(this).logEvent(
                            "search_google",
                            null
                    );
        }
        else {
            // The class is resolved by name at runtime. On ClassNotFoundException nothing opens,
            // but the activity still finishes.
            String className=getApplicationContext().getPackageName()+".activities.MainActivity";
            try {
                Intent mainActivity = new Intent(getApplicationContext(), Class.forName(className));
                startActivity(mainActivity);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            finish();
        }
        // not every path above sets a content view
        View close = findViewById(R.id.close);
        if (close != null) {
            close.setOnClickListener(new VoiceClickListener(this,0));
        }
    }
    /**
     * Enables JavaScript and storage, which the injected script and bridge need, and turns off
     * image loading.
     */
    public final void setupSummarizeWebView(String url){
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLoadsImagesAutomatically(false);
        webView.loadUrl(url);
        webView.addJavascriptInterface(new ArticleBridge(), "Android");
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public final void onPageFinished(WebView view,
                                       String url) {
                // onPageFinished can fire more than once, for example on redirects, so only the
                // first call injects the script and installs the listener.
                if(!pageLoaded){
                    pageLoaded=true;
                    injectReadability();
                    // Assigned right after the script is queued; the bridge drops any result that
                    // arrives while articleListener is null.
                    articleListener = new StylesLoadCallback(ShareActivity.this);
                }
                super.onPageFinished(view, url);
            }
        });
    }
    /**
     * Reads the asset line by line, restoring the newlines, and evaluates the whole text as one
     * script. An IOException is only logged, and the page is left without the script.
     */
    public final void injectReadability() {
        try {
            InputStream is = getAssets()
                    .open("readability/readability.js");
            BufferedReader reader =
                    new BufferedReader(
                            new InputStreamReader(is));

            StringBuilder sb = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            reader.close();

            webView.evaluateJavascript(sb.toString(), null);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public final class ArticleBridge {
        @JavascriptInterface
        public void onArticleParsed(String jsonText) {
            Log.d("onArticleParsed", "onArticleParsed: "+jsonText);
            if (articleListener != null) {
                articleListener.onArticleReady(jsonText);
            }
        }
    }
    /**
     * Receives the raw string the page passes to onArticleParsed.
     */
    public interface ArticleListener {
        void onArticleReady(String text);
    }

    /**
     * Needs webView and loaderText already set, so it is usable only after the search path of
     * onCreate. It swaps articleListener for an ActionDispatcher tied to this URL and posts a
     * UiRetryRunnable one second later.
     */
    public final void summarizeUrl(String url){
        webView.loadUrl(url);
        loaderText.setText("Looking for the best result...");
        showLoader();
        Log.d("onPageFinished", "onPageFinished: "+url);
        // Set so the summarize client, if installed, will not inject again.
        pageLoaded=true;
        articleListener = new ActionDispatcher(this,url,1);
        new Handler()
                .postDelayed(
                        new UiRetryRunnable(this,1),
                        1000);
    }

    public final void searchGoogle(String query){
        webView=findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLoadsImagesAutomatically(false);
        webView.addJavascriptInterface(new ArticleBridge(), "Android");
        webView.setWebViewClient(new DelayedPageClient(this));
        String googleSearchUrl="https://www.google.com/search?q="+query;
        webView.loadUrl(googleSearchUrl);
    }

    /**
     * Clears the loader image before setting the error drawable, replacing the animation with a
     * static image.
     */
    public final void showError(){
        TextView loader = findViewById(R.id.txtLoader);
        loader.setText(getString(R.string.error_summarize));
        ImageView imgLoader = findViewById(R.id.imgLoader);
        imgLoader.setImageDrawable(null);
        imgLoader=findViewById(R.id.imgLoader);
        imgLoader.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.error_404));

    }
    /**
     * Shows the animated rocket in the loader; any Glide exception is only logged.
     */
    public final void showLoader(){
        try {
            ImageView loader = findViewById(R.id.imgLoader);
            Glide.with(this)
                    .load(R.raw.rocket)
                    .into(loader);
        }
        catch (Exception exception){
            exception.printStackTrace();
        }
    }


    /**
     * A marker interface with no methods, implemented by ClientCallback.
     */
    public interface EmptyCallback {
    }
}
