package app.presenter;

import base.BasePresenter;
import view.ToursMapView;

/**
 * Resets the collection view on a ToursMapView using the captured presenter. Other views fail the
 * cast.
 */
public final class TourResetAction implements BasePresenter.ViewAction {
    public final ToursMapPresenter toursMapPresenter;

    public TourResetAction(ToursMapPresenter toursMapPresenter) {
        this.toursMapPresenter = toursMapPresenter;
    }

    @Override
    public final void apply(Object obj) {
        ToursMapPresenter.resetCollectionView(this.toursMapPresenter, (ToursMapView) obj);
    }
}
