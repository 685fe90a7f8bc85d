package app.presenter;

import app.base.BasePresenter;
import app.ui.TourListView;
import java.util.ArrayList;

/**
 * Stores the raw list reference without copying, so caller changes made before run are visible.
 */
public final class UserToursConsumer implements BasePresenter.ViewAction<TourListView> {
  public final ArrayList items;

  public UserToursConsumer(ArrayList items) {
    this.items = items;
  }

  @Override public final void run(TourListView v) {
    OnUserToursLoaded.showToursOnView(items,v);
  }
}
