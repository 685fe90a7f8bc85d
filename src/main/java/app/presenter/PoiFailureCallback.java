/*
 * Shows a captured Throwable on a StartScreenView as text from the presenter's
 * networkErrorHandler.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.StartScreenView;

public final class PoiFailureCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    /**
     * Read inside apply, so the handler used is whatever the presenter holds when the action runs.
     */
    public final StartScreenPresenter presenter;

    public PoiFailureCallback(StartScreenPresenter startScreenPresenter, Throwable th) {
        this.presenter = startScreenPresenter;
        this.error = th;
    }

    @Override
    public final void apply(Object obj) {
        ((StartScreenView) obj).showError(this.presenter.networkErrorHandler.errorMessage(this.error));
    }
}
