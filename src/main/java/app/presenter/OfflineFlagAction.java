/*
 * Sets whether the start screen's pro advertisement is visible, using the flag fixed when the
 * action was built.
 */
package app.presenter;

import app.view.StartScreenView;

import app.base.BasePresenter;

public final class OfflineFlagAction implements BasePresenter.ViewAction {
  public final boolean enabled;

  public OfflineFlagAction(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final void apply(Object view) {
    ((StartScreenView) view).setProAdvertisementVisible(enabled);
  }
}
