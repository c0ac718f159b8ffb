/*
 * Ignores both banner ad outcomes, so the history screen's layout is left unchanged.
 */
package com.dralador.basegpt.history;

import ads.AdListener;

public final class HistoryAdCallback implements AdListener {

    @Override
    public final void onAdFailed() {

    }

    @Override
    public final void onAdLoaded() {

    }
}
