package app.presenter;

import base.BasePresenter;
import view.TourPlanningView;
import java.util.ArrayList;

/**
 * Shows the captured list as collection items; run requires a TourPlanningView or throws
 * ClassCastException.
 */
public final class RouteListCallback implements BasePresenter.ViewAction {
    public final ArrayList routes;

    public RouteListCallback(ArrayList routes) {
        this.routes = routes;
    }

    @Override
    public final void run(Object view) {
        TourPlanningPresenter.CollectionItemsObserver.showCollectionItems(this.routes, (TourPlanningView) view);
    }
}
