/*
 * View action that shows the owner's networkErrorHandler message for the failure on a ToursView
 * and then hides progress, so the message is set before the indicator goes away.
 */
package app.presenter;

import app.base.BasePresenter;
import views.ToursView;

public final class MappedErrorConsumer implements BasePresenter.ViewAction<ToursView> {
  public final FilterToursPresenter owner;

  public final Throwable failure;

  public MappedErrorConsumer(FilterToursPresenter owner, Throwable failure) {
    this.owner = owner;
    this.failure = failure;
  }

  @Override public final void apply(ToursView v) {
    v.showErrorMessage(owner.networkErrorHandler.errorMessage(failure));
    v.hideProgress();
  }
}
