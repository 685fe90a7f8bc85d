package app.presenter;

import app.ui.TourDetailsView;

import app.base.BasePresenter;

/**
 * Dispatches the state change; apply requires a TourDetailsView or the cast throws.
 */
public final class RouteHideAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    TourDetailsPresenter2.dispatchChangeState((TourDetailsView) view);
  }
}
