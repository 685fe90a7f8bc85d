/*
 * View action that passes the stored FetchingToursModel to showTours on a TourCollectionView,
 * without hiding loading or touching any presenter.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourCollectionView;
import eu.ixmero.kompass.model.FetchingToursModel;

public final class ToursIdsLoadedCallback implements BasePresenter.ViewAction {
    public final FetchingToursModel tours;

    public ToursIdsLoadedCallback(FetchingToursModel fetchingToursModel) {
        this.tours = fetchingToursModel;
    }

    @Override
    public final void apply(Object obj) {
        ((TourCollectionView) obj).showTours(this.tours);
    }
}
