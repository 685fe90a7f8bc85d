/*
 * Passes the stored results to OfflineMapsPresenter.showMapListUpdate along with the view, cast to
 * OfflineMapsView when the action runs.
 */
package app.presenter;

import java.util.List;

import app.base.BasePresenter;

import app.ui.OfflineMapsView;

public final class SearchListAction implements BasePresenter.ViewAction {
  public final List results;

  public SearchListAction(List results) {
    this.results = results;
  }

  @Override
  public final void apply(Object view) {
    OfflineMapsPresenter.showMapListUpdate(results, (OfflineMapsView) view);
  }
}
