/*
 * Stateless view action that only calls hideProgress on the ToursView it is applied to.
 */
package app.presenter;

import app.base.BasePresenter;
import views.ToursView;

public final class HideProgressAfterRefreshConsumer implements BasePresenter.ViewAction<ToursView> {
  @Override public final void apply(ToursView v) {
    v.hideProgress();
  }
}
