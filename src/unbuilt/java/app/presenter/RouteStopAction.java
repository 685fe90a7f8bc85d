/*
 * Stateless action passing the view, cast to TourDetailsView, to
 * TourDetailsPresenter2.dispatchFinish.
 */
package app.presenter;

import app.ui.TourDetailsView;

import app.base.BasePresenter;

public final class RouteStopAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    TourDetailsPresenter2.dispatchFinish((TourDetailsView) view);
  }
}
