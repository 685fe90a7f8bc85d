package app.presenter;

import app.base.BasePresenter;
import app.ui.UnlockProductView;

/**
 * Holds no state, so one instance serves any UnlockProductView.
 */
public final class DismissLoadingConsumer implements BasePresenter.ViewAction<UnlockProductView> {
  @Override public final void run(UnlockProductView v) {
    UnlockProductPresenter.dismissLoading(v);
  }
}
