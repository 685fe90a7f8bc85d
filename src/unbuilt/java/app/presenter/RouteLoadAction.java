package app.presenter;

import app.ui.TourDetailsView;

import app.base.BasePresenter;

/**
 * Dispatches the state reset; apply requires a TourDetailsView or the cast throws.
 */
public final class RouteLoadAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    TourDetailsPresenter2.dispatchResetState((TourDetailsView) view);
  }
}
