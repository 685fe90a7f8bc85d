package account.listeners;

import eu.ixmero.kompass.view.activity.account.UserProductsActivity;

import app.view.ProfileView;

public abstract class UserProductsInjector {
    /**
     * Sets the profileView field, which holds a ProfileView instance.
     */
    public static void injectPresenter(UserProductsActivity target, ProfileView presenter) {
        target.profileView = presenter;
    }
}
