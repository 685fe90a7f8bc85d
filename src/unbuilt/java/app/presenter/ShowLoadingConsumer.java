package app.presenter;

import app.base.BasePresenter;
import app.ui.ToursView;

/**
 * Holds no state, so one instance serves any ToursView.
 */
public final class ShowLoadingConsumer implements BasePresenter.ViewAction<ToursView> {
  @Override public final void run(ToursView v) {
    RadiusSearchObserver.showLoading(v);
  }
}
