/*
 * Static helper that stores the given ActivityView in the target LoginActivity's activityView
 * field.
 */
package account.listeners;

import eu.ixmero.kompass.view.activity.account.LoginActivity;

import app.view.ActivityView;

public abstract class LoginInjector {

    public static void injectPresenter(LoginActivity target, ActivityView presenter) {
        target.activityView = presenter;
    }

}
