package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.ProductCategoriesView;

public final class ResultConsumer implements ViewAction {

    @Override
    public final void apply(Object view) {
        ProductCategoriesPresenter.ProductCategoriesFallbackCallback.hideLoadingView((ProductCategoriesView) view);
    }
}
