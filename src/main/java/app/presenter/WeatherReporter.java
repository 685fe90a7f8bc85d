/*
 * Shows a weather error on a TourDetailsView2, with the text produced by the presenter's
 * networkErrorHandler.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.contract.TourDetailsView2;

public final class WeatherReporter implements ViewAction {
    public final TourDetailsPresenter presenter;
    public final Throwable throwable;

    public WeatherReporter(TourDetailsPresenter tourDetailsPresenter, Throwable th) {
        this.presenter = tourDetailsPresenter;
        this.throwable = th;
    }

    /**
     * The handler is read when apply runs, so the presenter's current handler converts the
     * throwable.
     */
    @Override
    public final void apply(Object obj) {
        ((TourDetailsView2) obj).showError(this.presenter.networkErrorHandler.toMessage(this.throwable));
    }
}
