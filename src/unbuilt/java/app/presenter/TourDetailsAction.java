package app.presenter;

import base.BasePresenter;
import eu.ixmero.kompass.model.TourDetailsResponse;
import view.TourDetailsView2;

/**
 * Carries the details response and its presenter. showTourDetailsView receives the response first,
 * the presenter second, then the TourDetailsView2.
 */
public final class TourDetailsAction implements BasePresenter.ViewAction {
    public final TourDetailsResponse tourDetailsResponse;
    public final TourDetailsPresenter tourDetailsPresenter;

    public TourDetailsAction(TourDetailsResponse tourDetailsResponse, TourDetailsPresenter tourDetailsPresenter) {
        this.tourDetailsResponse = tourDetailsResponse;
        this.tourDetailsPresenter = tourDetailsPresenter;
    }

    @Override
    public final void apply(Object obj) {
        TourDetailsPresenter.TourDetailsCallback.showTourDetailsView(this.tourDetailsResponse, this.tourDetailsPresenter, (TourDetailsView2) obj);
    }
}
