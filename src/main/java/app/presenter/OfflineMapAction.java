/*
 * Reports one downloaded offline map entry by passing it, together with the view cast to
 * OfflineMapsView, to OfflineMapsPresenter.showMapDownloaded.
 */
package app.presenter;

import eu.ixmero.kompass.model.db_models.OfflineMapDb;

import app.base.BasePresenter;

import app.ui.OfflineMapsView;

public final class OfflineMapAction implements BasePresenter.ViewAction {
  public final OfflineMapDb map;

  public OfflineMapAction(OfflineMapDb map) {
    this.map = map;
  }

  @Override
  public final void apply(Object view) {
    OfflineMapsPresenter.showMapDownloaded(map, (OfflineMapsView) view);
  }
}
