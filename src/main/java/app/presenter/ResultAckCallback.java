/*
 * View action that casts its argument to a ProductsView and hides its loading indicator.
 */
package app.presenter;

import app.ui.ProductsView;
import app.base.BasePresenter;

public final class ResultAckCallback implements BasePresenter.ViewAction {
    
    @Override
    public final void apply(Object o) {
        ((ProductsView) o).hideLoading();
    }
    
}
