/*
 * Reports an error on a ProductCategoriesView, opening the login screen when the cause is a
 * UserNotLoggedInException.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.contract.ProductCategoriesView;
import eu.ixmero.kompass.exceptions.UserNotLoggedInException;

public final class ThrowableLogger implements ViewAction {
    public final Throwable throwable;

    public ThrowableLogger(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final void apply(Object obj) {
        ProductCategoriesView categoriesView = (ProductCategoriesView) obj;
        // Loading is hidden in both cases; any other throwable shows its message, which may be
        // null.
        categoriesView.hideLoading();
        if (this.throwable instanceof UserNotLoggedInException) {
            categoriesView.openLoginScreen();
        } else {
            categoriesView.showError(this.throwable.getMessage());
        }
    }
}
