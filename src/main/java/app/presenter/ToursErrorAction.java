/*
 * Reports a failure on a ToursMapView. The text comes from errorMessage on the held presenter's
 * errorMessageProvider, and tours loading is hidden afterwards.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ToursMapView;

public final class ToursErrorAction implements BasePresenter.ViewAction {
    public final ToursMapPresenter toursMapPresenter;
    public final Throwable throwable;

    public ToursErrorAction(ToursMapPresenter toursMapPresenter, Throwable throwable) {
        this.toursMapPresenter = toursMapPresenter;
        this.throwable = throwable;
    }

    /**
     * hideToursLoading follows showError, so the indicator is cleared after the message appears.
     */
    @Override
    public final void apply(Object obj) {
        ((ToursMapView) obj).showError(this.toursMapPresenter.errorMessageProvider.errorMessage(this.throwable));
        ((ToursMapView) obj).hideToursLoading();
    }
}
