package com.dralador.basegpt.activities;

import listeners.ResultCallback;

/**
 * Posted a second after a page of the search flow has loaded. On the search results page (no result
 * page opened yet) the result links are read out of the page and handed to ResultCallback; a result
 * page is left to the Readability injection.
 */
public final class SearchLinksRunnable implements Runnable {
    public static final String LINKS_JS = "(function(){var r=[];document.querySelectorAll('a h3').forEach(function(h){"
            + "var a=h.closest('a');if(a&&a.href.indexOf('http')==0&&a.href.indexOf('google.')<0&&r.indexOf(a.href)<0)r.push(a.href);});return r;})()";

    public final DelayedPageClient client;
    public final String url;
    public final int mode;

    public SearchLinksRunnable(DelayedPageClient client, String url, int mode) {
        this.client = client;
        this.url = url;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ShareActivity activity = client.activity;
        if (activity.isFinishing() || activity.pageLoaded || activity.webView == null) {
            return;
        }
        activity.webView.evaluateJavascript(LINKS_JS, new ResultCallback(activity, new ClientCallback(client)));
    }
}
