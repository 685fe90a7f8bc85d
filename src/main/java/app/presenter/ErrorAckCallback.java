/*
 * View action that casts its argument to a ProductToursView and hides its loading indicator.
 */
package app.presenter;

import app.ui.ProductToursView;
import app.base.BasePresenter;

public final class ErrorAckCallback implements BasePresenter.ViewAction {
    
    @Override
    public final void apply(Object o) {
        ((ProductToursView)o).hideLoading();
    }
}
