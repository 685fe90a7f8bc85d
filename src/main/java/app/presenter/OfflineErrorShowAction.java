/*
 * At apply time, asks the start-screen presenter's networkErrorHandler for a message for the
 * stored error and shows it through StartScreenView.showError.
 */
package app.presenter;

import app.view.StartScreenView;

import app.base.BasePresenter;

public final class OfflineErrorShowAction implements BasePresenter.ViewAction {
  public final StartScreenPresenter presenter;
  public final Throwable error;

  public OfflineErrorShowAction(StartScreenPresenter presenter, Throwable error) {
    this.presenter = presenter;
    this.error = error;
  }

  @Override
  public final void apply(Object view) {
    ((StartScreenView) view).showError(this.presenter.networkErrorHandler.errorMessage(this.error));
  }
}
