/*
 * Shows the stored Throwable's message on a ProductCategoriesView; unlike ThrowableLogger, it
 * neither hides loading nor checks the type.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.contract.ProductCategoriesView;

public final class ThrowableReporter implements ViewAction {
    public final Throwable throwable;

    public ThrowableReporter(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final void apply(Object obj) {
        ((ProductCategoriesView) obj).showError(this.throwable.getMessage());
    }
}
