/*
 * Shows a loaded tour on a TourDetailsView2. The tour comes from TourDetailsResponse.getTour, and
 * the second argument to showTourDetails comes from TourDetailsPresenter.Companion.isOwnTour,
 * evaluated with the held presenter.
 */
package app.presenter;

import app.base.BasePresenter;
import eu.ixmero.kompass.model.TourDetailsResponse;
import app.contract.TourDetailsView2;

public final class TourDetailsAction implements BasePresenter.ViewAction {
    public final TourDetailsResponse tourDetailsResponse;
    public final TourDetailsPresenter tourDetailsPresenter;

    public TourDetailsAction(TourDetailsResponse tourDetailsResponse, TourDetailsPresenter tourDetailsPresenter) {
        this.tourDetailsResponse = tourDetailsResponse;
        this.tourDetailsPresenter = tourDetailsPresenter;
    }

    /**
     * getTour is called twice, once for display and once for the isOwnTour check; both calls
     * happen at apply time.
     */
    @Override
    public final void apply(Object obj) {
        ((TourDetailsView2) obj).showTourDetails(this.tourDetailsResponse.getTour(), TourDetailsPresenter.Companion.isOwnTour(this.tourDetailsPresenter, this.tourDetailsResponse.getTour()));
    }
}
