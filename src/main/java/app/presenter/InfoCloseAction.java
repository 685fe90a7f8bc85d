/*
 * Hides the progress indicator on a SaveTourView; other view types fail the cast.
 */
package app.presenter;

import app.ui.SaveTourView;

import app.base.BasePresenter;

public final class InfoCloseAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    ((SaveTourView) view).hideProgress();
  }
}
