/*
 * Stateless action passing the view, cast to TourDetailsView, to
 * TourDetailsPresenter2.dispatchHideDialog.
 */
package app.presenter;

import app.ui.TourDetailsView;

import app.base.BasePresenter;

public final class RouteShowAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    TourDetailsPresenter2.dispatchHideDialog((TourDetailsView) view);
  }
}
