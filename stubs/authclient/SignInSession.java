// Stand-in for Play services GoogleSignInClient: gives no real sign-in; account() is the one look-up of the signin.account system property (an email), null when unset (signed out).
package authclient;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SignInSession {
    public final Context context;
    public final GoogleSignInOptions options;

    public SignInSession(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public static GoogleSignInAccount account() {
        String name = System.getProperty("signin.account");
        return name == null || name.trim().isEmpty() ? null : new GoogleSignInAccount(name.trim());
    }

    public int getImplementation() {
        return 4;
    }
}
