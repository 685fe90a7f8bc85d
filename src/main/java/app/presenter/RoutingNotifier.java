/*
 * Holds a Routing result and, when applied, hands it with a TourPlanningView to the static
 * TourPlanner.showRoute.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.ui.TourPlanningView;
import eu.ixmero.kompass.model.Routing;

public final class RoutingNotifier implements ViewAction {
    public final Routing routing;

    public RoutingNotifier(Routing routing) {
        this.routing = routing;
    }

    @Override
    public final void apply(Object obj) {
        TourPlanner.showRoute(this.routing, (TourPlanningView) obj);
    }
}
