/*
 * Shows a tour-details failure on a TourDetailsView2. The held presenter's
 * networkErrorHandler.toMessage turns the Throwable into the text passed to showError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.contract.TourDetailsView2;

public final class TourDetailsErrorAction implements BasePresenter.ViewAction {
    public final TourDetailsPresenter tourDetailsPresenter;
    public final Throwable throwable;

    public TourDetailsErrorAction(TourDetailsPresenter tourDetailsPresenter, Throwable throwable) {
        this.tourDetailsPresenter = tourDetailsPresenter;
        this.throwable = throwable;
    }

    @Override
    public final void apply(Object obj) {
        ((TourDetailsView2) obj).showError(this.tourDetailsPresenter.networkErrorHandler.toMessage(this.throwable));
    }
}
