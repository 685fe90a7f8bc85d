/*
 * View action for a failed statistics load. It shows the owner's mapped error text as a toast,
 * then shows a freshly constructed UserStatistics in place of loaded data.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.ProfileView;
import eu.ixmero.kompass.model.UserStatistics;

public final class StatisticsErrorConsumer implements BasePresenter.ViewAction<ProfileView> {
  public final UserPresenter owner;

  public final Throwable failure;

  public StatisticsErrorConsumer(UserPresenter owner, Throwable failure) {
    this.owner = owner;
    this.failure = failure;
  }

  @Override public final void apply(ProfileView v) {
    v.showToast(owner.networkErrorHandler.errorMessage(failure));
    v.showStatistics(new UserStatistics());
  }
}
