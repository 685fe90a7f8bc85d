/*
 * Defers a network-state check: on apply, TourPresenter.showAppInfo reads connectivity from the
 * stored Context and reports it to the SaveTourView.
 */
package app.presenter;

import android.content.Context;

import app.ui.SaveTourView;

import app.base.BasePresenter;

public final class ContextShowAction implements BasePresenter.ViewAction {
  public final Context context;

  public ContextShowAction(Context context) {
    this.context = context;
  }

  @Override
  public final void apply(Object view) {
    TourPresenter.showAppInfo(context, (SaveTourView) view);
  }
}
