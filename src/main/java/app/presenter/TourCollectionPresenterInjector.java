/*
 * Static setters that write two use cases into TourCollectionPresenter fields after construction.
 * setNetwork fills collectionDownloadedToursInteractor and setTimer fills
 * tourCollectionInteractor, so match them by parameter type.
 */
package app.presenter;

import app.usecase.SaveToursUseCase;
import app.usecase.SavedTourIdsUseCase;

public abstract class TourCollectionPresenterInjector {
  public static void setNetwork(TourCollectionPresenter instance,
      SavedTourIdsUseCase collectionDownloadedToursInteractor) {
    instance.collectionDownloadedToursInteractor = collectionDownloadedToursInteractor;
  }

  public static void setTimer(TourCollectionPresenter instance,
      SaveToursUseCase tourCollectionInteractor) {
    instance.tourCollectionInteractor = tourCollectionInteractor;
  }
}
