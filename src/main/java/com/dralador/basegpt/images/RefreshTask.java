/*
 * Runnable that, when run, asks the CreditsManager singleton to show its buy dialog.
 */
package com.dralador.basegpt.images;

import app.credits.CreditsManager;

public final class RefreshTask implements Runnable {
    @Override
    public final void run() {
        CreditsManager.getInstance().showBuyDialog();
    }
}
