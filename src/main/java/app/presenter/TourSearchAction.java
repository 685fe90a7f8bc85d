/*
 * Defers a tour lookup to apply time: TourPresenter.showTourMessage finds the tour for the stored
 * string in the user repository and passes it to SaveTourView.onTourLoaded.
 */
package app.presenter;

import app.ui.SaveTourView;

import app.base.BasePresenter;

public final class TourSearchAction implements BasePresenter.ViewAction {
  public final TourPresenter presenter;
  public final String query;

  public TourSearchAction(TourPresenter presenter, String query) {
    this.presenter = presenter;
    this.query = query;
  }

  @Override
  public final void apply(Object view) {
    TourPresenter.showTourMessage(presenter, query, (SaveTourView) view);
  }
}
