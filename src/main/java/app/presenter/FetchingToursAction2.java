/*
 * Delivers one page of fetched tours to ToursMapView.showTours; the page number is passed through
 * unchanged alongside the model.
 */
package app.presenter;

import eu.ixmero.kompass.model.FetchingToursModel;

import app.base.BasePresenter;

import app.ui.ToursMapView;

public final class FetchingToursAction2 implements BasePresenter.ViewAction {
  public final FetchingToursModel tours;
  public final int page;

  public FetchingToursAction2(FetchingToursModel tours, int page) {
    this.tours = tours;
    this.page = page;
  }

  @Override
  public final void apply(Object view) {
    ((ToursMapView) view).showTours(tours, page);
  }
}
