/*
 * View action that captures an OfflineMapDb, the OfflineMapPresenter and a long timestamp. When
 * run, it forwards all three with the TourPlanningView to the static
 * OfflineMapPresenter.zoomToMap; the timestamp is passed without conversion.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

public final class OfflineMapTimestampConsumer implements BasePresenter.ViewAction<TourPlanningView> {
  public final OfflineMapDb map;

  public final OfflineMapPresenter presenter;

  public final long timestamp;

  public OfflineMapTimestampConsumer(OfflineMapDb map, OfflineMapPresenter presenter,
      long timestamp) {
    this.map = map;
    this.presenter = presenter;
    this.timestamp = timestamp;
  }

  @Override public final void run(TourPlanningView v) {
    OfflineMapPresenter.zoomToMap(map,presenter,timestamp,v);
  }
}
