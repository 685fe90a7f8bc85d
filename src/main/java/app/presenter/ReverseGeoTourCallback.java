/*
 * Pairs a ReverseGeoCodingModel with a TourDb record and, on apply, passes both together with the
 * view, cast to SaveTourView, to TourPresenter.GeocodeHandler.showGeocodeResult, so the handler
 * receives all three at once.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.SaveTourView;
import eu.ixmero.kompass.model.ReverseGeoCodingModel;
import eu.ixmero.kompass.model.db_models.TourDb;

public final class ReverseGeoTourCallback implements BasePresenter.ViewAction {
    public final ReverseGeoCodingModel geocoding;
    public final TourDb tour;

    public ReverseGeoTourCallback(ReverseGeoCodingModel reverseGeoCodingModel, TourDb tourDb) {
        this.geocoding = reverseGeoCodingModel;
        this.tour = tourDb;
    }

    @Override
    public final void apply(Object obj) {
        TourPresenter.GeocodeHandler.showGeocodeResult(this.geocoding, this.tour, (SaveTourView) obj);
    }
}
