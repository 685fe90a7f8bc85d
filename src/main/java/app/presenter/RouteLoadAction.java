package app.presenter;

import app.view.TourListView;

import app.base.BasePresenter;

/**
 * Dispatches the state reset; apply requires a TourListView or the cast throws.
 */
public final class RouteLoadAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    ((TourListView) view).hideProgress();
  }
}
