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
    public final void invoke(Object view) {
        // Same data as SearchLocationConsumer, but the view must be a StartScreenView.
        StartScreenSearchLocationObserver.handleSuccess(this.searchResult, this.name, (StartScreenView) view);
    }
}
