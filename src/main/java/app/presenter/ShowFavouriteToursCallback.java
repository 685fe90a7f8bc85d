package app.presenter;

import app.base.BasePresenter;
import app.ui.FavouritesView;
import java.util.ArrayList;
import app.util.ListUtils;

/**
 * Carries the tour list by reference and the presenter. The list is not copied, so edits before
 * apply runs are visible to the FavouritesView.
 */
public final class ShowFavouriteToursCallback implements BasePresenter.ViewAction {
    public final TourFavouritesPresenter presenter;
    public final ArrayList tours;

    public ShowFavouriteToursCallback(ArrayList arrayList, TourFavouritesPresenter tourFavouritesPresenter) {
        this.tours = arrayList;
        this.presenter = tourFavouritesPresenter;
    }

    @Override
    public final void apply(Object view) {
        FavouritesView favouritesView = (FavouritesView) view;
        if (!ListUtils.isNullOrEmpty(this.tours)) {
            favouritesView.showTours(this.tours);
        } else {
            this.presenter.performAction(v -> ((FavouritesView) v).showNoTours());
        }
        favouritesView.hideLoading();
    }
}
