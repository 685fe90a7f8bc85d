/*
 * Holds a Throwable and, when applied, passes it with the view, cast to SaveTourView, to
 * TourPresenter.GeocodeHandler.showGeocodeError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.SaveTourView;

public final class ErrorDispatchCallback implements BasePresenter.ViewAction {
    public final Throwable error;

    public ErrorDispatchCallback(Throwable th) {
        this.error = th;
    }

    @Override
    public final void apply(Object obj) {
        TourPresenter.GeocodeHandler.showGeocodeError(this.error, (SaveTourView) obj);
    }
}
