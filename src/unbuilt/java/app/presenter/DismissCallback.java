package app.presenter;

import base.BasePresenter;
import view.TourPlanningView;

/**
 * Holds no state; tells a TourPlanningView that routing is done.
 */
public final class DismissCallback implements BasePresenter.ViewAction {
    public DismissCallback() {
    }

    @Override
    public final void run(Object obj) {
        RoutingPresenter.RoutingSubscriber.showRoutingDone((TourPlanningView) obj);
    }
}
