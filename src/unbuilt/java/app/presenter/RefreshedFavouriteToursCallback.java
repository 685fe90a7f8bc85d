package app.presenter;

import app.base.BasePresenter;
import app.ui.TourFavouritesView;
import java.util.ArrayList;

/**
 * Holds the list by reference plus the presenter for showRefreshedTours. The list is not copied,
 * so edits before accept runs are visible.
 */
public final class RefreshedFavouriteToursCallback implements BasePresenter.ViewAction {
    public final TourFavouritesPresenter presenter;
    public final ArrayList tours;

    public RefreshedFavouriteToursCallback(ArrayList arrayList, TourFavouritesPresenter tourFavouritesPresenter) {
        this.tours = arrayList;
        this.presenter = tourFavouritesPresenter;
    }

    @Override
    public final void accept(Object view) {
        TourFavouritesPresenter.RefreshFavouriteToursObserver.showRefreshedTours(this.tours, this.presenter, (TourFavouritesView) view);
    }
}
