/*
 * Stateless view action that hands the UnlockProductView to the static
 * UnlockProductPresenter.dismissLoading.
 */
package app.presenter;

import app.base.BasePresenter;
import app.contract.UnlockProductView;

public final class DismissLoadingConsumer implements BasePresenter.ViewAction<UnlockProductView> {
  @Override public final void apply(UnlockProductView v) {
    UnlockProductPresenter.dismissLoading(v);
  }
}
