/*
 * View action that hands the FetchingToursModel captured at construction to
 * TourCollectionView.showTours; it neither stops loading nor calls a presenter.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourCollectionView;
import eu.ixmero.kompass.model.FetchingToursModel;

public final class ToursLoadedCallback implements BasePresenter.ViewAction {
    public final FetchingToursModel tours;

    public ToursLoadedCallback(FetchingToursModel fetchingToursModel) {
        this.tours = fetchingToursModel;
    }

    @Override
    public final void apply(Object obj) {
        ((TourCollectionView) obj).showTours(this.tours);
    }
}
