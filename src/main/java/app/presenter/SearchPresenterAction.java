/*
 * Queues OfflineMapsPresenter.hideAndRefresh for the stored presenter; apply casts the view to
 * OfflineMapsView, and SearchCloseAction makes the identical call.
 */
package app.presenter;

import app.base.BasePresenter;

import app.ui.OfflineMapsView;

public final class SearchPresenterAction implements BasePresenter.ViewAction {
  public final OfflineMapsPresenter presenter;

  public SearchPresenterAction(OfflineMapsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void apply(Object view) {
    OfflineMapsPresenter.hideAndRefresh(presenter, (OfflineMapsView) view);
  }
}
