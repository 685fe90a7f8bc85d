/*
 * Stateless view action that hides the FavouritesView loading indicator; it holds no fields.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.FavouritesView;

public final class DismissListViewConsumer implements BasePresenter.ViewAction<FavouritesView> {
  @Override public final void apply(FavouritesView v) {
    v.hideLoading();
  }
}
