package app.presenter;

import base.BasePresenter;
import view.FavouritesView;

/**
 * Reports the error through LikeStateObserver. LikeTourErrorAction uses LikeTourObserver with the
 * same arguments.
 */
public final class ProductsFailureAction implements BasePresenter.ViewAction {
    public final TourFavouritesPresenter tourFavouritesPresenter;
    public final Throwable throwable;

    public ProductsFailureAction(TourFavouritesPresenter tourFavouritesPresenter, Throwable throwable) {
        this.tourFavouritesPresenter = tourFavouritesPresenter;
        this.throwable = throwable;
    }

    @Override
    public final void apply(Object obj) {
        TourFavouritesPresenter.LikeStateObserver.showError(this.tourFavouritesPresenter, this.throwable, (FavouritesView) obj);
    }
}
