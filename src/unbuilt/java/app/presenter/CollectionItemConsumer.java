/*
 * View action that captures a CollectionItemDb, the TourDetailsPresenter and a key string. When
 * run, it forwards all of them with the TourDetailsView2 to the static
 * SavedTourObserver.showSavedTourView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourDetailsView2;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;

public final class CollectionItemConsumer implements BasePresenter.ViewAction<TourDetailsView2> {
  public final CollectionItemDb item;

  public final TourDetailsPresenter store;

  public final String key;

  public CollectionItemConsumer(CollectionItemDb item, TourDetailsPresenter store, String key) {
    this.item = item;
    this.store = store;
    this.key = key;
  }

  @Override public final void run(TourDetailsView2 v) {
    SavedTourObserver.showSavedTourView(item,store,key,v);
  }
}
