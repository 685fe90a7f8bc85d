/*
 * View action carrying a routing result and a tour name; apply casts its argument to
 * TourPlanningView and has RoutingSubscriber draw the route and show the name with the first
 * path's time and distance.
 */
package app.presenter;

import app.ui.TourPlanningView;
import eu.ixmero.kompass.model.Routing;
import app.base.BasePresenter;

public final class RoutingCallback implements BasePresenter.ViewAction {
    
    public RoutingCallback(final Routing routing, final String tourName){
        this.routing = routing;
        this.tourName = tourName;
    }

    @Override
    public final void apply(Object o) {
        RoutingSubscriber.showRoutingResult(this.routing, this.tourName, (TourPlanningView)o);
    }
    
    private final Routing routing;
    private final String tourName;
}
