/*
 * Delivers routes that TourPresenter.RoutesHandler posted back to a SaveTourView through the
 * handler's static showRoutes, which calls view.showRoutes.
 */
package app.presenter;

import java.util.List;

import app.base.BasePresenter;

import app.ui.SaveTourView;

public final class RoutesListAction implements BasePresenter.ViewAction {
  public final List routes;

  public RoutesListAction(List routes) {
    this.routes = routes;
  }

  @Override
  public final void apply(Object view) {
    TourPresenter.RoutesHandler.showRoutes(routes, (SaveTourView) view);
  }
}
