// Stand-in for FirebaseAuth: its current user (f) is the account of the sign-in stand-in (authclient.SignInSession.account(), set by the signin.account system property), else null.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class FirebaseAuth {
    /** currentUser. */
    public FirebaseUser f;

    public static FirebaseAuth getInstance() {
        FirebaseAuth auth = new FirebaseAuth();
        GoogleSignInAccount account = authclient.SignInSession.account();
        if (account != null) auth.f = new FirebaseUser(account.getEmail(), account.getDisplayName());
        return auth;
    }
}
