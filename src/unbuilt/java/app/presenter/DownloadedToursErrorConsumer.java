/*
 * View action that carries the TourListPresenter2 and a failure. When run, it forwards both with
 * the TourListView to OnDownloadedToursLoaded.showError, which chooses how the error is shown.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourListView;

public final class DownloadedToursErrorConsumer implements BasePresenter.ViewAction<TourListView> {
  public final TourListPresenter2 target;

  public final Throwable failure;

  public DownloadedToursErrorConsumer(TourListPresenter2 target, Throwable failure) {
    this.target = target;
    this.failure = failure;
  }

  @Override public final void run(TourListView v) {
    OnDownloadedToursLoaded.showError(target,failure,v);
  }
}
