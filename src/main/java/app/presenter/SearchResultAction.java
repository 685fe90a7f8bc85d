/*
 * Shows the outcome of a location search on a ToursMapView, choosing between the result list and a
 * no-locations message.
 */
package app.presenter;

import eu.ixmero.kompass.model.SearchLocationResult;

import app.base.BasePresenter;

import app.ui.ToursMapView;

public final class SearchResultAction implements BasePresenter.ViewAction {
  public final SearchLocationResult searchResult;
  public final String searchText;

  public SearchResultAction(SearchLocationResult searchResult, String searchText) {
    this.searchResult = searchResult;
    this.searchText = searchText;
  }

  @Override
  public final void apply(Object view) {
    // A null feature list is treated like an empty one, so both lead to showNoLocationsFound; one
    // or more features shows the results together with the original search text.
    if (searchResult.getFeatures() != null && !searchResult.getFeatures().isEmpty()) {
        ((ToursMapView) view).showLocationSearchResults(searchResult, searchText);
    } else {
        ((ToursMapView) view).showNoLocationsFound();
    }
  }
}
