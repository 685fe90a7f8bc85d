/*
 * View action that shows the favourite tours, or the empty state when ListUtils.isNullOrEmpty
 * reports the list as null or empty.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.FavouritesView;
import app.util.ListUtils;
import java.util.ArrayList;

public final class FavouriteListConsumer implements BasePresenter.ViewAction<FavouritesView> {
  public final ArrayList items;

  public FavouriteListConsumer(ArrayList items) {
    this.items = items;
  }

  @Override public final void apply(FavouritesView v) {
    if (!ListUtils.isNullOrEmpty(items)) {
      v.showTours(items);
    } else {
      v.showNoTours();
    }
    // Runs after either branch, so loading is hidden for a null, an empty or a filled list alike.
    v.hideLoading();
  }
}
