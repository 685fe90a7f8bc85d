/*
 * Holds no state; applying it passes the view, cast to TourPlanningView, to
 * OfflineMapPresenter.dismissView.
 */
package app.presenter;

import base.BasePresenter;
import view.TourPlanningView;

public final class LocationFinishAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        OfflineMapPresenter.dismissView((TourPlanningView) obj);
    }
}
