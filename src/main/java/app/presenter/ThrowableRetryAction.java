/*
 * View action that passes its error, with the target cast to TourPlanningView, to
 * StyleSaveObserver.showStyleSaveError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class ThrowableRetryAction implements BasePresenter.ViewAction {

    public final Throwable error;

    public ThrowableRetryAction(Throwable error) {
        this.error = error;
    }

    @Override public final void apply(Object target) {
        StyleSaveObserver.showStyleSaveError(error, (TourPlanningView) target);
    }
}
