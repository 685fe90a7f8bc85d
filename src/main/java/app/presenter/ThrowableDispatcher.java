/*
 * Forwards a stored Throwable to handleError of a ToursMapView when the action is applied.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.ui.ToursMapView;

public final class ThrowableDispatcher implements ViewAction {
    public final Throwable throwable;

    public ThrowableDispatcher(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final void apply(Object obj) {
        ((ToursMapView) obj).handleError(this.throwable);
    }
}
