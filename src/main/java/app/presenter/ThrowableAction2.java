/*
 * View action that passes its error, with the target cast to TourPlanningView, to
 * MapStyleObserver.showMapStyleError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class ThrowableAction2 implements BasePresenter.ViewAction {

    public final Throwable error;

    public ThrowableAction2(Throwable error) {
        this.error = error;
    }

    @Override public final void apply(Object target) {
        MapStyleObserver.showMapStyleError(error, (TourPlanningView) target);
    }
}
