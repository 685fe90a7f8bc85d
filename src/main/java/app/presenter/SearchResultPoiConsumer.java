/*
 * A view action that hands a search result and its name to a StartScreenView when the result has
 * features, and otherwise clears the search results.
 */
package app.presenter;

import eu.ixmero.kompass.model.SearchLocationResult;
import app.base.BasePresenter;
import app.view.StartScreenView;

public final class SearchResultPoiConsumer implements BasePresenter.ViewAction {
    public final SearchLocationResult searchResult;
    public final String name;

    public SearchResultPoiConsumer(SearchLocationResult searchLocationResult, String str) {
        this.searchResult = searchLocationResult;
        this.name = str;
    }

    @Override
    public final void apply(Object view) {
        // A null features list is treated like an empty one, so both lead to clearSearchResults.
        // The searchResult itself must not be null.
        if (this.searchResult.getFeatures() != null && !this.searchResult.getFeatures().isEmpty()) {
            ((StartScreenView) view).onSearchResultSelected(this.searchResult, this.name);
        } else {
            ((StartScreenView) view).clearSearchResults();
        }
    }
}
