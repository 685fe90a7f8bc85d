/*
 * Calls refresh on a TourPlanningView; apply requires its argument to be one.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.ui.TourPlanningView;

public final class RefreshAction2 implements ViewAction {

    @Override
    public final void apply(Object view) {
        ((TourPlanningView) view).refresh();
    }
}
