package app.presenter;

import app.base.BasePresenter;
import app.screen.ProductListView;

/**
 * Sends a load error and its presenter to the unlocked products handler. The target must be a
 * ProductListView.
 */
public final class ErrorDialogAction implements BasePresenter.ViewAction {

    public final Throwable error;
    public final ProductListPresenter presenter;

    public ErrorDialogAction(Throwable error, ProductListPresenter presenter) {
        this.error = error;
        this.presenter = presenter;
    }

    @Override public final void apply(Object target) {
        UnlockedProductsCallback.notifyLoadError(error, presenter, (ProductListView) target);
    }
}
