/*
 * View action that maps the stored failure to text through the target presenter's
 * networkErrorHandler.getErrorMessage and shows it on a TourListView. It does not touch any
 * progress indicator.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.TourListView;

public final class TargetFailureConsumer implements BasePresenter.ViewAction<TourListView> {
  public final TourListPresenter2 target;

  public final Throwable failure;

  public TargetFailureConsumer(TourListPresenter2 target, Throwable failure) {
    this.target = target;
    this.failure = failure;
  }

  @Override public final void apply(TourListView v) {
    v.showError(target.networkErrorHandler.getErrorMessage(failure));
  }
}
