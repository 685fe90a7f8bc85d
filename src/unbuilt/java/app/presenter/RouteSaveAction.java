package app.presenter;

import app.ui.TourDetailsView;

import app.base.BasePresenter;

/**
 * Dispatches closing the view; apply requires a TourDetailsView or the cast throws.
 */
public final class RouteSaveAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    TourDetailsPresenter2.dispatchCloseView((TourDetailsView) view);
  }
}
