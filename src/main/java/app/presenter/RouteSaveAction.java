package app.presenter;

import app.view.TourListView;

import app.base.BasePresenter;

/**
 * Dispatches closing the view; apply requires a TourListView or the cast throws.
 */
public final class RouteSaveAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    ((TourListView) view).hideProgress();
  }
}
