/*
 * Holds a Throwable and, when run, passes it with the view, cast to TourPlanningView, to
 * TourPlanningPresenter.ReverseGeoCodeFeatureObserver.showReverseGeoCodeFailure.
 */
package app.presenter;

import base.BasePresenter.ViewAction;
import view.TourPlanningView;

public final class ThrowableHandlerCallback implements ViewAction {
    public final Throwable error;

    public ThrowableHandlerCallback(Throwable th) {
        this.error = th;
    }

    @Override
    public final void run(Object obj) {
        TourPlanningPresenter.ReverseGeoCodeFeatureObserver.showReverseGeoCodeFailure(this.error, (TourPlanningView) obj);
    }
}
