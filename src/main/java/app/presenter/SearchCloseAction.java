/*
 * Calls OfflineMapsPresenter.hideAndRefresh with the stored presenter and the cast view;
 * SearchPresenterAction makes exactly the same call.
 */
package app.presenter;

import app.base.BasePresenter;

import app.ui.OfflineMapsView;

public final class SearchCloseAction implements BasePresenter.ViewAction {
  public final OfflineMapsPresenter presenter;

  public SearchCloseAction(OfflineMapsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void apply(Object view) {
    OfflineMapsPresenter.hideAndRefresh(presenter, (OfflineMapsView) view);
  }
}
