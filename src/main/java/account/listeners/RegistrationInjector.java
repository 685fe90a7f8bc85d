/*
 * Static helper that stores the given ActivityView in the target RegistrationActivity's
 * activityView field.
 */
package account.listeners;

import eu.ixmero.kompass.view.activity.account.RegistrationActivity;

import app.view.ActivityView;

public abstract class RegistrationInjector {
    public static void injectPresenter(RegistrationActivity target, ActivityView presenter) {
        target.activityView = presenter;
    }
}
