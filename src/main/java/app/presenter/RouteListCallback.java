/*
 * Delivers a captured list to a TourPlanningView through onToursLoaded; apply casts its argument,
 * so any other view type throws ClassCastException.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;
import java.util.ArrayList;

public final class RouteListCallback implements BasePresenter.ViewAction {
    public final ArrayList routes;

    public RouteListCallback(ArrayList routes) {
        this.routes = routes;
    }

    @Override
    public final void apply(Object view) {
        ((TourPlanningView) view).onToursLoaded(this.routes);
    }
}
