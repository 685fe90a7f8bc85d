/*
 * Shows tours loading on a ToursMapView, then disposes the held presenter's
 * tourCollectionInteractor.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ToursMapView;

public final class TourResetAction implements BasePresenter.ViewAction {
    public final ToursMapPresenter toursMapPresenter;

    public TourResetAction(ToursMapPresenter toursMapPresenter) {
        this.toursMapPresenter = toursMapPresenter;
    }

    @Override
    public final void apply(Object obj) {
        ((ToursMapView) obj).showToursLoading();
        // Runs after the indicator appears; the interactor is read from the presenter at apply
        // time.
        this.toursMapPresenter.tourCollectionInteractor.dispose();
    }
}
