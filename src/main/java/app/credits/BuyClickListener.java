/*
 * Routes a tap on the buy control through the shared CreditsManager: users that AppUtils reports
 * as pro get the buy-credits dialog, and everyone else is sent to ProActivity to upgrade first.
 */
package app.credits;

import android.content.Intent;
import android.view.View;

import com.dralador.basegpt.activities.ProActivity;

public final class BuyClickListener implements View.OnClickListener {
    public final CreditsManager manager;

    public BuyClickListener(CreditsManager creditsManager) {
        this.manager = creditsManager;
    }

    @Override
    public final void onClick(View view) {
        CreditsManager creditsManager = this.manager;
        if (AppUtils.isProUser(creditsManager.activity)) {
            creditsManager.showBuyCreditsDialog();
        } else {
            creditsManager.activity.startActivity(new Intent(creditsManager.activity, ProActivity.class));
        }
    }
}
