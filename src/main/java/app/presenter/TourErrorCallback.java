/*
 * View action that converts a throwable to a message through the given StartScreenPresenter's
 * networkErrorHandler and shows it as an error on a StartScreenView. The presenter is used here
 * only to reach that handler.
 */
package app.presenter;

import app.view.StartScreenView;
import app.base.BasePresenter;

public final class TourErrorCallback implements BasePresenter.ViewAction {
    
    public TourErrorCallback(final StartScreenPresenter presenter, final Throwable error){
        this.presenter = presenter;
        this.error = error;
    }
        
    @Override
    public final void apply(Object o) {
        ((StartScreenView) o).showError(this.presenter.networkErrorHandler.errorMessage(this.error));
    }
    
    private final StartScreenPresenter presenter;
    private final Throwable error;
}
