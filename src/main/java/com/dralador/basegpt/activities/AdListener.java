/*
 * Ad callback whose loaded and closed notifications both do nothing.
 */
package com.dralador.basegpt.activities;

import ads.AdCallback;

public final class AdListener implements AdCallback {
    @Override
    public final void onAdLoaded() {

    }

    @Override
    public final void onAdClosed() {

    }
}
