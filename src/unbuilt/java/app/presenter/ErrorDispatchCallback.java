package app.presenter;

import base.BasePresenter;
import view.SaveTourView;

/**
 * Reports the stored throwable as a geocode error on a SaveTourView.
 */
public final class ErrorDispatchCallback implements BasePresenter.ViewAction {
    public final Throwable error;

    public ErrorDispatchCallback(Throwable th) {
        this.error = th;
    }

    @Override
    public final void run(Object obj) {
        TourPresenter.GeocodeHandler.showGeocodeError(this.error, (SaveTourView) obj);
    }
}
