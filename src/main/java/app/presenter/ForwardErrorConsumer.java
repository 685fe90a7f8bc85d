/*
 * View action that passes the raw Throwable straight to ToursView.showError. It does no message
 * mapping and does not change the progress indicator.
 */
package app.presenter;

import app.base.BasePresenter;
import views.ToursView;

public final class ForwardErrorConsumer implements BasePresenter.ViewAction<ToursView> {
  public final Throwable failure;

  public ForwardErrorConsumer(Throwable failure) {
    this.failure = failure;
  }

  @Override public final void apply(ToursView v) {
    v.showError(failure);
  }
}
