package app.presenter;

import app.base.BasePresenter;
import app.ui.FavouritesView;
import java.util.ArrayList;

/**
 * Stores the raw list reference without copying, so caller changes made before run are visible.
 */
public final class FavouriteListConsumer implements BasePresenter.ViewAction<FavouritesView> {
  public final ArrayList items;

  public FavouriteListConsumer(ArrayList items) {
    this.items = items;
  }

  @Override public final void run(FavouritesView v) {
    FavouriteToursListObserver.showFavouriteList(items,v);
  }
}
