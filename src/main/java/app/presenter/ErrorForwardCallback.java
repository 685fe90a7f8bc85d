/*
 * Shows a captured Throwable on a TourListView as text from the presenter's networkErrorHandler,
 * then ends the loading state.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.TourListView;

public final class ErrorForwardCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    /**
     * Its networkErrorHandler is read inside apply, not at construction.
     */
    public final TourDetailsPresenter2 presenter;

    public ErrorForwardCallback(TourDetailsPresenter2 tourDetailsPresenter2, Throwable th) {
        this.presenter = tourDetailsPresenter2;
        this.error = th;
    }

    @Override
    public final void apply(Object obj) {
        TourListView view = (TourListView) obj;
        view.showError(this.presenter.networkErrorHandler.errorMessage(this.error));
        view.finishLoading();
    }
}
