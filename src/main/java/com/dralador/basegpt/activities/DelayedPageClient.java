/*
 * Gives ShareActivity's search WebView a client that, after each page finishes loading, waits one
 * second and then runs a SearchLinksRunnable built from itself, the URL and the value 1.
 */
package com.dralador.basegpt.activities;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DelayedPageClient extends WebViewClient {


    public final ShareActivity activity;
    public static final int NONE=0;

    public DelayedPageClient(ShareActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Handler() with no arguments binds to the calling thread's looper, which is the UI thread
        // for WebViewClient callbacks, so the runnable runs there 1000 ms later.
        new Handler()
                .postDelayed(
                        new SearchLinksRunnable(this,url,1),
                        1000);
    }
}
