/*
 * Holds one shared Google sign-in client and the activity that created it. initializeLogin must
 * run first so that session and activity are set. The sign-in result is then passed to
 * signInFromGmailActivity, which stores the account's email, closes a LoginActivity and reports to
 * the caller's callback.
 */
package auth;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.dralador.basegpt.activities.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

import app.credits.AppUtils;
import authclient.SignInSession;

/**
 * Google sign-in of the assistant screens: the client for the login button, and the result of the
 * sign-in activity, whose account's email becomes "userEmail".
 */
public final class SignInManager {
    public static SignInManager instance;
    public SignInSession session;
    /**
     * Used for the toast, for saving the email and for closing the login screen; when null, only
     * the callback hears the outcome.
     */
    public Activity activity;

    public static SignInManager getInstance() {
        if (instance == null) {
            instance = new SignInManager();
        }
        return instance;
    }

    public final void initializeLogin(Activity activity) {
        this.activity = activity;
        // Default sign-in plus the email scope, since the email is the only account data kept.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        session = GoogleSignIn.getClient(activity, options);
    }

    /**
     * An account stores its email and closes the login screen (opening its callbackActivity, if
     * named); a cancelled or failed sign-in leaves the user signed out.
     */
    public final void signInFromGmailActivity(Intent data, SignInCallback callback) {
        GoogleSignInAccount account;
        try {
            account = GoogleSignIn.getSignedInAccountFromIntent(data);
        } catch (ApiException e) {
            e.printStackTrace();
            if (activity != null) {
                Toast.makeText(activity, "Sign-in cancelled", Toast.LENGTH_SHORT).show();
            }
            callback.onFailed();
            return;
        }
        // An account without an email counts as a failure, because the email is the value that
        // gets stored.
        if (account == null || account.getEmail() == null) {
            callback.onFailed();
            return;
        }
        if (activity != null) {
            AppUtils.saveString(activity, "userEmail", account.getEmail());
            if (activity instanceof LoginActivity) {
                LoginActivity login = (LoginActivity) activity;
                if (login.callbackActivity != null) {
                    try {
                        // callbackActivity holds a class name; an unknown name is only logged, and
                        // the login screen still closes.
                        login.startActivity(new Intent(login, Class.forName(login.callbackActivity)));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                login.finish();
            }
        }
        callback.onSignedIn(account.getEmail());
    }

    /**
     * Both methods have empty defaults, so callers override only the outcome they need.
     */
    public interface SignInCallback {
        default void onSignedIn(String email) {
        }

        default void onFailed() {
        }
    }
}
