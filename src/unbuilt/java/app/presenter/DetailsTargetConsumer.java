/*
 * View action that carries tour details and the TourListPresenter2. When run, it forwards both
 * with the TourListView to the static OnTourDetailsLoaded.showDetails and adds no logic of its
 * own.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourListView;
import eu.ixmero.kompass.model.FetchingToursDetailsModel;

public final class DetailsTargetConsumer implements BasePresenter.ViewAction<TourListView> {
  public final FetchingToursDetailsModel details;

  public final TourListPresenter2 target;

  public DetailsTargetConsumer(FetchingToursDetailsModel details, TourListPresenter2 target) {
    this.details = details;
    this.target = target;
  }

  @Override public final void run(TourListView v) {
    OnTourDetailsLoaded.showDetails(details,target,v);
  }
}
