/*
 * Holds no state; applying it passes the view, cast to TourPlanningView, to
 * OfflineMapPresenter.resetView.
 */
package app.presenter;

import base.BasePresenter;
import view.TourPlanningView;

public final class LocationStopAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        OfflineMapPresenter.resetView((TourPlanningView) obj);
    }
}
