/*
 * A view action that turns a Throwable into a message with the StartScreenPresenter's
 * networkErrorHandler. It shows that message on the StartScreenView and then clears the trails
 * shown there.
 */
package app.presenter;

import app.view.StartScreenView;
import app.base.BasePresenter;

public final class PoiErrorConsumer implements BasePresenter.ViewAction {
    public final StartScreenPresenter poiPresenter;
    public final Throwable error;

    public PoiErrorConsumer(StartScreenPresenter startScreenPresenter, Throwable th) {
        this.poiPresenter = startScreenPresenter;
        this.error = th;
    }

    @Override
    public final void apply(Object view) {
        ((StartScreenView) view).showError(this.poiPresenter.networkErrorHandler.errorMessage(this.error));
        ((StartScreenView) view).clearTrails();
    }
}
