package app.presenter;

import app.base.BasePresenter;
import app.screen.ProductListView;

/**
 * Hides the loading indicator. The target must be a ProductListView.
 */
public final class ReportAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        UserProductsCallback.hideLoadingIndicator((ProductListView) target);
    }
}
