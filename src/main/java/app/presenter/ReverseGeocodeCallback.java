/*
 * View action holding a reverse-geocoding model; apply casts its argument to TourPlanningView and
 * passes both, unchanged, to ReverseGeoCodeObserver.showReverseGeoCode.
 */
package app.presenter;

import app.ui.TourPlanningView;
import eu.ixmero.kompass.model.ReverseGeoCodingModel;
import app.base.BasePresenter;

public final class ReverseGeocodeCallback implements BasePresenter.ViewAction {
    
    public ReverseGeocodeCallback(final ReverseGeoCodingModel model){
        this.model = model;
    }
    
    @Override
    public final void apply(Object o) {
        ReverseGeoCodeObserver.showReverseGeoCode(model, (TourPlanningView)o);
    }
    
    private final ReverseGeoCodingModel model;
}
