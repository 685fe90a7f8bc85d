/*
 * View action that casts its argument to a ProductsView and shows its empty message with empty
 * text.
 */
package app.presenter;

import app.ui.ProductsView;
import app.base.BasePresenter;

public final class ResultAckCallback2 implements BasePresenter.ViewAction {
    
    @Override
    public final void apply(Object o) {
        ((ProductsView) o).showEmptyMessage("");
    }
    
}
