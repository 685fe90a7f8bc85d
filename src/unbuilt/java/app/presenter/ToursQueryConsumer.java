package app.presenter;

import app.base.BasePresenter;
import app.ui.ToursView;
import eu.ixmero.kompass.model.FetchingToursModel;
import eu.ixmero.kompass.model.FilterToursQueryModel;

/**
 * Captures the query and the fetched model together, so the results navigation gets the pair,
 * query first.
 */
public final class ToursQueryConsumer implements BasePresenter.ViewAction<ToursView> {
  public final FilterToursQueryModel query;

  public final FetchingToursModel model;

  public ToursQueryConsumer(FilterToursQueryModel query, FetchingToursModel model) {
    this.query = query;
    this.model = model;
  }

  @Override public final void run(ToursView v) {
    RadiusSearchObserver.navigateToResults(query,model,v);
  }
}
