/* Stand-in for the Facebook login client library: sign-in is not available here. */
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

/**
 * Every login attempt fails at once: the callback registered last gets onError before
 * logInWithReadPermissions returns. No activity is started.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerCallback(CallbackManager callbackManager,
            FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> current;
        synchronized (this) {
            current = callback;
        }
        if (current != null) {
            current.onError(new FacebookException("Facebook sign-in is not available"));
        }
    }

    public void logOut() {
        // Nobody is logged in here.
    }
}
