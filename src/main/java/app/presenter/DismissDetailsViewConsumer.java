/*
 * Stateless view action that only hides the loading indicator on a FavouritesView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.FavouritesView;

public final class DismissDetailsViewConsumer implements BasePresenter.ViewAction<FavouritesView> {
  @Override public final void apply(FavouritesView v) {
    v.hideLoading();
  }
}
