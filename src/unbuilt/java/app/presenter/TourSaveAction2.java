/*
 * Holds one tour record and, when applied, passes it with the view cast to TourPlanningView to
 * TourObserver.showTour.
 */
package app.presenter;

import eu.ixmero.kompass.model.db_models.TourDb;

import app.base.BasePresenter;

import app.ui.TourPlanningView;

public final class TourSaveAction2 implements BasePresenter.ViewAction {
  public final TourDb tour;

  public TourSaveAction2(TourDb tour) {
    this.tour = tour;
  }

  @Override
  public final void apply(Object view) {
    TourObserver.showTour(tour, (TourPlanningView) view);
  }
}
