package app.presenter;

import app.view.TourListView;

import app.base.BasePresenter;

/**
 * Dispatches cancel; apply requires a TourListView or the cast throws.
 */
public final class RouteAddAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    ((TourListView) view).hideProgress();
  }
}
