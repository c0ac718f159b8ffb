/*
 * Dispatches a click to one of several screens chosen by an integer action code fixed at
 * construction, casting the stored target to the type that code expects. Code 0 starts a Google
 * sign-in flow from the login screen using the shared session's context and options. Codes 1 and 3
 * pick a subscription plan on one of two pro screens and relabel its button. Code 2 plays an intro
 * video on the read-more screen, and any other code treats the target as a ClickAction and runs
 * it. A target of the wrong type for its code fails with a ClassCastException on click.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.dralador.basegpt.activities.LoginActivity;
import com.dralador.basegpt.activities.ProActivity;
import com.dralador.basegpt.activities.ReadMoreActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import actions.ClickAction;
import authclient.SignInSession;
import authintent.SignInIntents;
import auth.SignInManager;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, so the caller must pair it with a target of the type that
     * branch casts to.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ComponentActivity loginActivity = (LoginActivity) this.target;
                Objects.requireNonNull(loginActivity);
                SignInSession session = SignInManager.getInstance().session;
                Context context = session.context;
                // Zero means no implementation is known; only a non-zero value leads to an intent
                // being started below.
                int implementation = session.getImplementation();
                String signInAction;
                Intent intent;
                if (implementation != 0) {
                    // Picks the sign-in intent for the available implementation.
                    switch (implementation - 1) {
                        // The switch subtracts one, so implementation 3 lands here, 4 lands in
                        // case 3, and 1, 2 or any other value take the default branch.
                        case 2:
                            signInAction = "com.google.android.gms.auth.APPAUTH_SIGN_IN";
                            GoogleSignInOptions fallbackOptions = (GoogleSignInOptions) session.options;
                            SignInIntents.LOGGER.log("getFallbackSignInIntent()");
                            intent = SignInIntents.create(context, fallbackOptions);
                            intent.setAction(signInAction);
                            break;
                        case 3:
                            // Unlike the other two branches, this one sets no action of its own on
                            // the intent.
                            intent = SignInIntents.create(context, (GoogleSignInOptions) session.options);
                            break;
                        default:
                            signInAction = "com.google.android.gms.auth.NO_IMPL";
                            GoogleSignInOptions options = (GoogleSignInOptions) session.options;
                            SignInIntents.LOGGER.log("getNoImplementationSignInIntent()");
                            intent = SignInIntents.create(context, options);
                            intent.setAction(signInAction);
                    }

                    // The login activity receives the sign-in outcome in onActivityResult under
                    // request code 9001.
                    loginActivity.startActivityForResult(intent, 9001);
                    return;
                }

                throw null;
            case 1:
                ProActivity proActivity = (ProActivity) this.target;
                proActivity.selectMonthly();
                proActivity.updateButtonForPlan("Monthly");
                return;
            case 2:
                ReadMoreActivity readMoreActivity = (ReadMoreActivity) this.target;
                readMoreActivity.playVideo("https://media.example/video/intro-one/1080p/mp4/file.mp4");
                return;
            case 3:
                com.dralador.texttoimage.activities.ProActivity imageProActivity = (com.dralador.texttoimage.activities.ProActivity) this.target;
                imageProActivity.selectYearly();
                imageProActivity.updatePlanButton("Yearly");
                return;
            // Any code above 3, or a negative code, runs the target's own perform method.
            default:
                ((ClickAction) this.target).perform();
        }
    }
}
