/*
 * View action that pairs the filter query with the fetched tours model in a new
 * FilterToursResultNavigationObject and passes it to ToursView.showResults. A new navigation
 * object is built on each apply.
 */
package app.presenter;

import app.base.BasePresenter;
import views.ToursView;
import eu.ixmero.kompass.model.FetchingToursModel;
import eu.ixmero.kompass.model.FilterToursQueryModel;
import eu.ixmero.kompass.model.FilterToursResultNavigationObject;

public final class ToursQueryConsumer implements BasePresenter.ViewAction<ToursView> {
  public final FilterToursQueryModel query;

  public final FetchingToursModel model;

  public ToursQueryConsumer(FilterToursQueryModel query, FetchingToursModel model) {
    this.query = query;
    this.model = model;
  }

  @Override public final void apply(ToursView v) {
    v.showResults(new FilterToursResultNavigationObject(query, model));
  }
}
