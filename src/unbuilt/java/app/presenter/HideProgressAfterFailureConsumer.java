package app.presenter;

import app.base.BasePresenter;
import app.ui.ToursView;

/**
 * Holds no state, so one instance serves any ToursView.
 */
public final class HideProgressAfterFailureConsumer implements BasePresenter.ViewAction<ToursView> {
  @Override public final void run(ToursView v) {
    RadiusSearchObserver.hideProgressAfterFailure(v);
  }
}
