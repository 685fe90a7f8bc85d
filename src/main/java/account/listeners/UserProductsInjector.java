package account.listeners;

import eu.ixmero.kompass.view.activity.account.UserProductsActivity;

import contract.ProductListContract;

public abstract class UserProductsInjector {
    /**
     * Sets the profileView field, which holds the product list presenter.
     */
    public static void injectPresenter(UserProductsActivity target, ProductListContract presenter) {
        target.profileView = presenter;
    }
}
