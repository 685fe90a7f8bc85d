/*
 * Calls show() on a TourPlanningView; it holds no state, so instances are interchangeable.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class ShowCallback implements BasePresenter.ViewAction {
    public ShowCallback() {
    }

    @Override
    public final void apply(Object obj) {
        ((TourPlanningView) obj).show();
    }
}
