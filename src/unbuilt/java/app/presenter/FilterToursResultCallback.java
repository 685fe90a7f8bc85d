package app.presenter;

import app.base.BasePresenter;
import app.ui.ToursView;
import eu.ixmero.kompass.model.FetchingToursModel;
import eu.ixmero.kompass.model.FilterToursQueryModel;

/**
 * Pairs the query with its fetched tours so navigateToResults gets both. The constructor order is
 * query, then tours.
 */
public final class FilterToursResultCallback implements BasePresenter.ViewAction {
    public final FilterToursQueryModel query;
    public final FetchingToursModel tours;

    public FilterToursResultCallback(FilterToursQueryModel filterToursQueryModel, FetchingToursModel fetchingToursModel) {
        this.query = filterToursQueryModel;
        this.tours = fetchingToursModel;
    }

    @Override
    public final void accept(Object view) {
        FilterToursPresenter.SearchToursObserver.navigateToResults(this.query, this.tours, (ToursView) view);
    }
}
