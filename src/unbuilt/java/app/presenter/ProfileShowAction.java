/*
 * Stateless action that calls OfflineMapsPresenter.showMapsSynced with the view cast to
 * OfflineMapsView.
 */
package app.presenter;

import app.ui.OfflineMapsView;

import app.base.BasePresenter;

public final class ProfileShowAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    OfflineMapsPresenter.showMapsSynced((OfflineMapsView) view);
  }
}
