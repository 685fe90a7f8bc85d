/*
 * View action that carries a tour list and passes it unchanged, with the TourListView, to
 * OnDownloadedToursLoaded.showTours.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourListView;
import java.util.ArrayList;

public final class DownloadedToursConsumer implements BasePresenter.ViewAction<TourListView> {
  public final ArrayList items;

  public DownloadedToursConsumer(ArrayList items) {
    this.items = items;
  }

  @Override public final void run(TourListView v) {
    OnDownloadedToursLoaded.showTours(items,v);
  }
}
