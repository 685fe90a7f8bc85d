/*
 * Passes a stored Throwable to onError of a TourPlanningView; the throwable is kept exactly as
 * given.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.ui.TourPlanningView;

public final class ThrowableConsumer implements ViewAction {
    public final Throwable throwable;

    public ThrowableConsumer(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final void apply(Object obj) {
        ((TourPlanningView) obj).onError(this.throwable);
    }
}
