/*
 * View action that shows a throwable as an error on a TourListView, using the message from the
 * given TourDetailsPresenter2's networkErrorHandler, and then tells the view to finish loading, so
 * the error appears before loading ends.
 */
package app.presenter;

import app.view.TourListView;
import app.base.BasePresenter;

public final class TourSaveCallback implements BasePresenter.ViewAction {
    
    public TourSaveCallback(final TourDetailsPresenter2 presenter, final Throwable error){
        this.presenter = presenter;
        this.error = error;
    }    
    
    @Override
    public final void apply(Object o) {
        ((TourListView) o).showError(this.presenter.networkErrorHandler.errorMessage(this.error));
        ((TourListView) o).finishLoading();
    }
    
    private final TourDetailsPresenter2 presenter;
    private final Throwable error;
}
