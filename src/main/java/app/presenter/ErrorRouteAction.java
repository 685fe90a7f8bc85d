/*
 * View action that asks the StartScreenPresenter's network error handler for a message for the
 * stored error, then shows that message on a StartScreenView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.StartScreenView;

public final class ErrorRouteAction implements BasePresenter.ViewAction {

    public final StartScreenPresenter presenter;
    public final Throwable error;

    public ErrorRouteAction(StartScreenPresenter presenter, Throwable error) {
        this.presenter = presenter;
        this.error = error;
    }

    @Override public final void apply(Object target) {
        ((StartScreenView) target).showError(presenter.networkErrorHandler.errorMessage(error));
    }
}
