/*
 * Passes a TourPlanningView to RoutingSubscriber.resetRouteView; the action holds no state, so
 * every instance acts alike.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class DismissCallback implements BasePresenter.ViewAction {
    public DismissCallback() {
    }

    @Override
    public final void apply(Object obj) {
        RoutingSubscriber.resetRouteView((TourPlanningView) obj);
    }
}
