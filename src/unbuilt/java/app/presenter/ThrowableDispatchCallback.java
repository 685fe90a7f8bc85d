package app.presenter;

import base.BasePresenter;
import view.TourDetailsView;

/**
 * Passes a tour deletion error and its presenter to DeleteTourObserver.applyDeleteTourError; run
 * requires a TourDetailsView argument.
 */
public final class ThrowableDispatchCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    public final TourDetailsPresenter2 presenter;

    public ThrowableDispatchCallback(TourDetailsPresenter2 tourDetailsPresenter2, Throwable th) {
        this.presenter = tourDetailsPresenter2;
        this.error = th;
    }

    @Override
    public final void run(Object obj) {
        TourDetailsPresenter2.DeleteTourObserver.applyDeleteTourError(this.presenter, this.error, (TourDetailsView) obj);
    }
}
