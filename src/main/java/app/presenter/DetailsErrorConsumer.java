/*
 * View action that turns the stored failure into text through the owner's
 * networkErrorHandler.getErrorMessage and shows it on a FavouritesView. It does not hide the
 * loading indicator.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.FavouritesView;

public final class DetailsErrorConsumer implements BasePresenter.ViewAction<FavouritesView> {
  public final TourFavouritesPresenter owner;

  public final Throwable failure;

  public DetailsErrorConsumer(TourFavouritesPresenter owner, Throwable failure) {
    this.owner = owner;
    this.failure = failure;
  }

  @Override public final void apply(FavouritesView v) {
    v.showError(owner.networkErrorHandler.getErrorMessage(failure));
  }
}
