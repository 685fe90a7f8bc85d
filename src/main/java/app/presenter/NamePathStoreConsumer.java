/*
 * View action that captures a name, a path and the TourDetailsPresenter. When applied, it forwards
 * all three with the TourDetailsView2 to TourDetailsPresenter.Companion.performShare and adds no
 * logic of its own.
 */
package app.presenter;

import app.base.BasePresenter;
import app.contract.TourDetailsView2;

public final class NamePathStoreConsumer implements BasePresenter.ViewAction<TourDetailsView2> {
  public final String name;

  public final String path;

  public final TourDetailsPresenter store;

  public NamePathStoreConsumer(String name, String path, TourDetailsPresenter store) {
    this.name = name;
    this.path = path;
    this.store = store;
  }

  @Override public final void apply(TourDetailsView2 v) {
    TourDetailsPresenter.Companion.performShare(name, path, store, v);
  }
}
