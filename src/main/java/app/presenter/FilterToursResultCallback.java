/*
 * View action that pairs the filter query with the fetched tours and hands both to a ToursView as
 * one navigation object.
 */
package app.presenter;

import app.base.BasePresenter;
import views.ToursView;
import eu.ixmero.kompass.model.FetchingToursModel;
import eu.ixmero.kompass.model.FilterToursQueryModel;
import eu.ixmero.kompass.model.FilterToursResultNavigationObject;

public final class FilterToursResultCallback implements BasePresenter.ViewAction {
    public final FilterToursQueryModel query;
    public final FetchingToursModel tours;

    public FilterToursResultCallback(FilterToursQueryModel filterToursQueryModel, FetchingToursModel fetchingToursModel) {
        this.query = filterToursQueryModel;
        this.tours = fetchingToursModel;
    }

    /**
     * A new FilterToursResultNavigationObject is built on every apply, query first and tours
     * second, matching its constructor order.
     */
    @Override
    public final void apply(Object view) {
        ((ToursView) view).showResults(new FilterToursResultNavigationObject(this.query, this.tours));
    }
}
