/*
 * View action that shows refreshed favourite tours, or an empty state via the presenter, and then
 * hides loading on the FavouritesView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.FavouritesView;
import java.util.ArrayList;
import app.util.ListUtils;

public final class RefreshedFavouriteToursCallback implements BasePresenter.ViewAction {
    public final TourFavouritesPresenter presenter;
    public final ArrayList tours;

    public RefreshedFavouriteToursCallback(ArrayList arrayList, TourFavouritesPresenter tourFavouritesPresenter) {
        this.tours = arrayList;
        this.presenter = tourFavouritesPresenter;
    }

    @Override
    public final void apply(Object view) {
        FavouritesView favouritesView = (FavouritesView) view;
        // When isNullOrEmpty returns true, showNoTours goes through presenter.performAction rather
        // than this view, yet hideLoading below still runs on this view in either branch.
        if (!ListUtils.isNullOrEmpty(this.tours)) {
            favouritesView.showTours(this.tours);
        } else {
            this.presenter.performAction(v -> ((FavouritesView) v).showNoTours());
        }
        favouritesView.hideLoading();
    }
}
