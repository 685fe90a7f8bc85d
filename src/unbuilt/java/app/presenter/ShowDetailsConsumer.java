/*
 * View action that passes its TourFavouritesPresenter and the FavouritesView to the static
 * FavouriteToursDetailsObserver.showDetailsOnView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.FavouritesView;

public final class ShowDetailsConsumer implements BasePresenter.ViewAction<FavouritesView> {
  public final TourFavouritesPresenter owner;

  public ShowDetailsConsumer(TourFavouritesPresenter owner) {
    this.owner = owner;
  }

  @Override public final void run(FavouritesView v) {
    FavouriteToursDetailsObserver.showDetailsOnView(owner,v);
  }
}
