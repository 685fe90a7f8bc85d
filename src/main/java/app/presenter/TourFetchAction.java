/*
 * Resolves a failed tour fetch on a ToursMapView, either still showing the given tours or showing
 * an error message.
 */
package app.presenter;

import eu.ixmero.kompass.model.FetchingToursModel;

import app.base.BasePresenter;

import app.ui.ToursMapView;
import eu.ixmero.kompass.exceptions.NoDbEntryException;

public final class TourFetchAction implements BasePresenter.ViewAction {
  public final Throwable error;
  public final FetchingToursModel tours;
  public final int page;
  public final ToursMapPresenter handler;

  public TourFetchAction(Throwable error, FetchingToursModel tours, int page,
      ToursMapPresenter handler) {
    this.error = error;
    this.tours = tours;
    this.page = page;
    this.handler = handler;
  }

  @Override
  public final void apply(Object view) {
    // A NoDbEntryException shows the passed tours and page instead of an error; any other error,
    // null included, gets a message from handler.errorMessageProvider.
    if (error instanceof NoDbEntryException) {
        ((ToursMapView) view).showTours(tours, page);
    } else {
        ((ToursMapView) view).showError(handler.errorMessageProvider.errorMessage(error));
    }
  }
}
