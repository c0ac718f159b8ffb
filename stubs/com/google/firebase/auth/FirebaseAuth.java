// Stand-in for FirebaseAuth: its current user is the account of the sign-in stand-in (authclient.SignInSession.account(), set by the signin.account system property), else null.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class FirebaseAuth {
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        FirebaseAuth auth = new FirebaseAuth();
        GoogleSignInAccount account = authclient.SignInSession.account();
        if (account != null) auth.currentUser = new FirebaseUser(account.getEmail(), account.getDisplayName());
        return auth;
    }

    public FirebaseUser getCurrentUser() { return currentUser; }
}
