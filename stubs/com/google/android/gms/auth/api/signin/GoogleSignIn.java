// Stand-in for Play services GoogleSignIn: signed out unless the signin.account system property names an account; getSignedInAccountFromIntent returns it at once, or throws in place of a Task when the result has no data (cancelled) or no account is named.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;

import authclient.SignInSession;

public final class GoogleSignIn {
    public static SignInSession getClient(Context context, GoogleSignInOptions options) {
        return new SignInSession(context, options);
    }

    public static GoogleSignInAccount getSignedInAccountFromIntent(Intent data) throws ApiException {
        GoogleSignInAccount account = SignInSession.account();
        if (data == null || account == null) throw new ApiException(12501);
        return account;
    }
}
