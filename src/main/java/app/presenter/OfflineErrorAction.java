/*
 * Reports a failure on the start screen by converting the stored Throwable through
 * presenter.networkErrorHandler when applied and passing the resulting message to
 * StartScreenView.showError.
 */
package app.presenter;

import app.view.StartScreenView;

import app.base.BasePresenter;

public final class OfflineErrorAction implements BasePresenter.ViewAction {
  public final StartScreenPresenter presenter;
  public final Throwable error;

  public OfflineErrorAction(StartScreenPresenter presenter, Throwable error) {
    this.presenter = presenter;
    this.error = error;
  }

  @Override
  public final void apply(Object view) {
    ((StartScreenView) view).showError(this.presenter.networkErrorHandler.errorMessage(this.error));
  }
}
