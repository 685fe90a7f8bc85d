package app.presenter;

import app.base.BasePresenter;
import app.view.TourListView;

/**
 * Passes a tour deletion error and its presenter to DeleteTourObserver.applyDeleteTourError; run
 * requires a TourListView argument.
 */
public final class ThrowableDispatchCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    public final TourDetailsPresenter2 presenter;

    public ThrowableDispatchCallback(TourDetailsPresenter2 tourDetailsPresenter2, Throwable th) {
        this.presenter = tourDetailsPresenter2;
        this.error = th;
    }

    @Override
    public final void apply(Object obj) {
        ((TourListView) obj).showError(this.presenter.networkErrorHandler.errorMessage(this.error));
    }
}
