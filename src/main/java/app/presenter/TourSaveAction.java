/*
 * Handles a loaded tour on a TourDetailsView2 in two steps. It first asks
 * TourDetailsPresenter.Companion.requestDownloadStatus for the string str. It then shows the
 * response's tour, with the flag from isOwnTour.
 */
package app.presenter;

import app.base.BasePresenter;
import eu.ixmero.kompass.model.TourDetailsResponse;
import app.contract.TourDetailsView2;

public final class TourSaveAction implements BasePresenter.ViewAction {
    public final TourDetailsPresenter tourDetailsPresenter;
    public final String str;
    public final TourDetailsResponse tourDetailsResponse;

    public TourSaveAction(TourDetailsPresenter tourDetailsPresenter, String str, TourDetailsResponse tourDetailsResponse) {
        this.tourDetailsPresenter = tourDetailsPresenter;
        this.str = str;
        this.tourDetailsResponse = tourDetailsResponse;
    }

    @Override
    public final void apply(Object obj) {
        // The download-status request is issued before the details are shown. getTour is called
        // twice afterwards, once for display and once for the ownership check.
        TourDetailsPresenter.Companion.requestDownloadStatus(this.tourDetailsPresenter, this.str);
        ((TourDetailsView2) obj).showTourDetails(this.tourDetailsResponse.getTour(), TourDetailsPresenter.Companion.isOwnTour(this.tourDetailsPresenter, this.tourDetailsResponse.getTour()));
    }
}
