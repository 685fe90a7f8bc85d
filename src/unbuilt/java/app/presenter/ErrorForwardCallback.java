package app.presenter;

import base.BasePresenter;
import view.TourDetailsView;

/**
 * Forwards an image deletion error and its presenter to applyDeleteError; run expects a
 * TourDetailsView argument.
 */
public final class ErrorForwardCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    public final TourDetailsPresenter2 presenter;

    public ErrorForwardCallback(TourDetailsPresenter2 tourDetailsPresenter2, Throwable th) {
        this.presenter = tourDetailsPresenter2;
        this.error = th;
    }

    @Override
    public final void run(Object obj) {
        TourDetailsPresenter2.DeleteImageObserver.applyDeleteError(this.presenter, this.error, (TourDetailsView) obj);
    }
}
