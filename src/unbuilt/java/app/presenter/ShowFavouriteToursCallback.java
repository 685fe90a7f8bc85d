package app.presenter;

import app.base.BasePresenter;
import app.ui.TourFavouritesView;
import java.util.ArrayList;

/**
 * Carries the tour list by reference and the presenter. The list is not copied, so edits before
 * accept runs are visible to the TourFavouritesView.
 */
public final class ShowFavouriteToursCallback implements BasePresenter.ViewAction {
    public final TourFavouritesPresenter presenter;
    public final ArrayList tours;

    public ShowFavouriteToursCallback(ArrayList arrayList, TourFavouritesPresenter tourFavouritesPresenter) {
        this.tours = arrayList;
        this.presenter = tourFavouritesPresenter;
    }

    @Override
    public final void accept(Object view) {
        TourFavouritesPresenter.LoadFavouriteToursObserver.showTours(this.tours, this.presenter, (TourFavouritesView) view);
    }
}
