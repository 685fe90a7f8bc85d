/*
 * Stateless action that calls OfflineMapsPresenter.refreshMaps with the view cast to
 * OfflineMapsView.
 */
package app.presenter;

import app.ui.OfflineMapsView;

import app.base.BasePresenter;

public final class StatusShowAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    OfflineMapsPresenter.refreshMaps((OfflineMapsView) view);
  }
}
