package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.ProductCategoriesView;

public final class ThrowableLogger implements ViewAction {
    public final Throwable throwable;

    public ThrowableLogger(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final void apply(Object obj) {
        ProductCategoriesPresenter.DatabaseCategoriesCallback.showErrorView(this.throwable, (ProductCategoriesView) obj);
    }
}
