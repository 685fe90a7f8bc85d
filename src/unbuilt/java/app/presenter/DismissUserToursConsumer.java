/*
 * Stateless view action that hands the TourListView to the static OnUserToursLoaded.dismissOnView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourListView;

public final class DismissUserToursConsumer implements BasePresenter.ViewAction<TourListView> {
  @Override public final void run(TourListView v) {
    OnUserToursLoaded.dismissOnView(v);
  }
}
