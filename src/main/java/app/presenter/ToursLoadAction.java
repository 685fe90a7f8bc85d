/*
 * Carries tours loaded by TourPresenter.ToursHandler back to a SaveTourView, routed through the
 * handler's static showTours.
 */
package app.presenter;

import java.util.List;

import app.base.BasePresenter;

import app.ui.SaveTourView;

public final class ToursLoadAction implements BasePresenter.ViewAction {
  public final List tours;

  public ToursLoadAction(List tours) {
    this.tours = tours;
  }

  @Override
  public final void apply(Object view) {
    TourPresenter.ToursHandler.showTours(tours, (SaveTourView) view);
  }
}
