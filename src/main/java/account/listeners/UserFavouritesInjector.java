/*
 * Static helper that stores the given OnboardingView in the target UserFavouritesActivity's
 * onboardingView field.
 */
package account.listeners;

import eu.ixmero.kompass.view.activity.account.UserFavouritesActivity;

import app.view.OnboardingView;

public abstract class UserFavouritesInjector {
    public static void injectPresenter(UserFavouritesActivity target, OnboardingView presenter) {
        target.onboardingView = presenter;
    }
}
