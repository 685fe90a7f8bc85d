/*
 * A view action holding a search result and a name. When applied, it passes both to
 * SearchLocationObserver.showSearchResult together with the view cast to TourPlanningView.
 */
package app.presenter;

import eu.ixmero.kompass.model.SearchLocationResult;
import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class SearchLocationConsumer implements BasePresenter.ViewAction {
    public final SearchLocationResult location;
    public final String name;

    public SearchLocationConsumer(SearchLocationResult searchLocationResult, String str) {
        this.location = searchLocationResult;
        this.name = str;
    }

    @Override
    public final void apply(Object view) {
        SearchLocationObserver.showSearchResult(this.location, this.name, (TourPlanningView)view);
    }
}
