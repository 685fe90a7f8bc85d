/*
 * View action that passes its raw list and its argument, cast to SaveTourView, to
 * TourPresenter.TourLoadHandler.showLoadedTours.
 */
package app.presenter;

import app.ui.SaveTourView;
import java.util.List;
import app.base.BasePresenter;
import app.presenter.TourPresenter.TourLoadHandler;

public final class TourWaypointsCallback implements BasePresenter.ViewAction {
    
    public TourWaypointsCallback(final List routes){
        this.routes = routes;
    }
    
    @Override
    public final void apply(Object o) {
        TourLoadHandler.showLoadedTours(this.routes, (SaveTourView)o);
    }
    
    private final List routes;
}
