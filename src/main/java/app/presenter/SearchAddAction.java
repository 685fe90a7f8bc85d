/*
 * Passes the stored result list and the view, cast to OfflineMapsView, to
 * OfflineMapsPresenter.showMapList; the list reference is kept as given, not copied.
 */
package app.presenter;

import java.util.ArrayList;

import app.base.BasePresenter;

import app.ui.OfflineMapsView;

public final class SearchAddAction implements BasePresenter.ViewAction {
  public final ArrayList results;

  public SearchAddAction(ArrayList results) {
    this.results = results;
  }

  @Override
  public final void apply(Object view) {
    OfflineMapsPresenter.showMapList(results, (OfflineMapsView) view);
  }
}
