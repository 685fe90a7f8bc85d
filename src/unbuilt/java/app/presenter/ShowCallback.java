package app.presenter;

import base.BasePresenter;
import view.TourPlanningView;

/**
 * Holds no state; calls show on the view, which must be a TourPlanningView.
 */
public final class ShowCallback implements BasePresenter.ViewAction {
    public ShowCallback() {
    }

    @Override
    public final void run(Object obj) {
        ((TourPlanningView) obj).show();
    }
}
