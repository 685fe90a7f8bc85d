/*
 * View action that holds a subscriber and a flag. Applying it passes both, with the target cast to
 * TourPlanningView, to LiveServiceClearSubscriber.dispatchClear.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class BooleanActionWrapper implements BasePresenter.ViewAction {

    public final LiveServiceClearSubscriber action;
    public final Boolean flag;

    public BooleanActionWrapper(LiveServiceClearSubscriber action, Boolean flag) {
        this.action = action;
        this.flag = flag;
    }

    @Override public final void apply(Object target) {
        LiveServiceClearSubscriber.dispatchClear(action, flag, (TourPlanningView) target);
    }
}
