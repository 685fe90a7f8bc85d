/* Stand-in for the Google sign-in client library (Play services): sign-in is not available here. */
package com.google.android.gms.auth.api.signin;

/** Never handed out here, since no sign-in can succeed. */
public class GoogleSignInAccount {
    private final String idToken;

    private GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
