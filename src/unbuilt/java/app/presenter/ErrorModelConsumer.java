/*
 * View action that carries an error, a FetchingToursModel and the TourCollectionPresenter. When
 * run, it forwards all three with the TourCollectionView to the static
 * OnSavedToursLoaded.showErrorOnView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourCollectionView;
import eu.ixmero.kompass.model.FetchingToursModel;

public final class ErrorModelConsumer implements BasePresenter.ViewAction<TourCollectionView> {
  public final Throwable error;

  public final FetchingToursModel toursModel;

  public final TourCollectionPresenter owner;

  public ErrorModelConsumer(Throwable error, FetchingToursModel toursModel,
      TourCollectionPresenter owner) {
    this.error = error;
    this.toursModel = toursModel;
    this.owner = owner;
  }

  @Override public final void run(TourCollectionView v) {
    OnSavedToursLoaded.showErrorOnView(error,toursModel,owner,v);
  }
}
