/*
 * Carries a search result to a ToursMapView. The ToursMapPresenter, the FetchingToursModel and the
 * FilterToursQueryModel are fixed at construction.
 */
package app.presenter;

import base.BasePresenter;
import eu.ixmero.kompass.model.FetchingToursModel;
import eu.ixmero.kompass.model.FilterToursQueryModel;
import view.ToursMapView;

public final class FilterToursAction implements BasePresenter.ViewAction {
    public final ToursMapPresenter toursMapPresenter;
    public final FetchingToursModel fetchingToursModel;
    public final FilterToursQueryModel filterToursQueryModel;

    public FilterToursAction(ToursMapPresenter toursMapPresenter, FetchingToursModel fetchingToursModel, FilterToursQueryModel filterToursQueryModel) {
        this.toursMapPresenter = toursMapPresenter;
        this.fetchingToursModel = fetchingToursModel;
        this.filterToursQueryModel = filterToursQueryModel;
    }

    @Override
    public final void apply(Object obj) {
        // All three are passed with the cast view to
        // ToursMapPresenter.SearchToursCallback.presentSearchResult, in the order presenter,
        // results, query, view; each field is handed over as captured.
        ToursMapPresenter.SearchToursCallback.presentSearchResult(this.toursMapPresenter, this.fetchingToursModel, this.filterToursQueryModel, (ToursMapView) obj);
    }
}
