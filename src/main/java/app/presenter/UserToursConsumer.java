/*
 * View action that shows a non-empty tour list as a FetchingToursModel whose count is
 * items.size(); for example, 3 items give a count of 3. When AppUtils.isEmptyList reports the list
 * as empty, the view is left unchanged.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.TourListView;
import java.util.ArrayList;
import app.ui.TourListScreen;
import app.util.AppUtils;
import eu.ixmero.kompass.model.FetchingToursModel;

public final class UserToursConsumer implements BasePresenter.ViewAction<TourListView> {
  public final ArrayList items;

  public UserToursConsumer(ArrayList items) {
    this.items = items;
  }

  @Override public final void apply(TourListView v) {
    // The view is cast to TourListScreen, so any other TourListView passed here throws
    // ClassCastException.
    if (!AppUtils.isEmptyList(items)) {
        ((TourListScreen) v).showFetchedTours(new FetchingToursModel(items.size(), items));
    }
  }
}
