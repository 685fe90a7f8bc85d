/*
 * Shows a start-screen error: the stored Throwable is turned into a message by the presenter's
 * networkErrorHandler at apply time, not at construction, and that message goes to showError.
 */
package app.presenter;

import app.view.StartScreenView;

import app.base.BasePresenter;

public final class OfflineDismissAction implements BasePresenter.ViewAction {
  public final StartScreenPresenter presenter;
  public final Throwable error;

  public OfflineDismissAction(StartScreenPresenter presenter, Throwable error) {
    this.presenter = presenter;
    this.error = error;
  }

  @Override
  public final void apply(Object view) {
    ((StartScreenView) view).showError(this.presenter.networkErrorHandler.errorMessage(this.error));
  }
}
