/*
 * View action that carries a FetchingToursModel and hands it unchanged to
 * TourCollectionView.showTours when applied; it holds no other state.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourCollectionView;
import eu.ixmero.kompass.model.FetchingToursModel;

public final class ToursModelConsumer implements BasePresenter.ViewAction<TourCollectionView> {
  public final FetchingToursModel toursModel;

  public ToursModelConsumer(FetchingToursModel toursModel) {
    this.toursModel = toursModel;
  }

  @Override public final void apply(TourCollectionView v) {
    v.showTours(toursModel);
  }
}
