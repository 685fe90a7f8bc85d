/*
 * Passes the captured Throwable itself to ToursMapView.handleError; the throwable is not converted
 * to a message.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ToursMapView;

public final class ToursThrowableAction implements BasePresenter.ViewAction {
    public final Throwable throwable;

    public ToursThrowableAction(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final void apply(Object obj) {
        ((ToursMapView) obj).handleError(this.throwable);
    }
}
