package app.presenter;

import app.ui.StartScreenView;

import app.base.BasePresenter;

/**
 * Routes the error to NotificationsObserver with its presenter; apply requires a StartScreenView.
 */
public final class OfflineDismissAction implements BasePresenter.ViewAction {
  public final StartScreenPresenter presenter;
  public final Throwable error;

  public OfflineDismissAction(StartScreenPresenter presenter, Throwable error) {
    this.presenter = presenter;
    this.error = error;
  }

  @Override
  public final void apply(Object view) {
    NotificationsObserver.handleError(presenter, error, (StartScreenView) view);
  }
}
