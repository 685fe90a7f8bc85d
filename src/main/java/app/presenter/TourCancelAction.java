/*
 * Tells a ToursMapView that no locations were found; carries no data.
 */
package app.presenter;

import app.ui.ToursMapView;

import app.base.BasePresenter;

public final class TourCancelAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    ((ToursMapView) view).showNoLocationsFound();
  }
}
