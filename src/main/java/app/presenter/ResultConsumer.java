/*
 * Hides the loading indicator of a ProductCategoriesView; the argument to apply must be such a
 * view.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.contract.ProductCategoriesView;

public final class ResultConsumer implements ViewAction {

    @Override
    public final void apply(Object view) {
        ((ProductCategoriesView) view).hideLoading();
    }
}
