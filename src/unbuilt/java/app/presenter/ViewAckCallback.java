/*
 * Stateless view action; accept casts its argument to TourPlanningView and calls
 * TourPlanningObserver.updatePlanningView with it.
 */
package app.presenter;

import app.ui.TourPlanningView;
import app.base.BasePresenter;

public final class ViewAckCallback implements BasePresenter.ViewAction {
    
    @Override
    public final void accept(Object o) {
        TourPlanningObserver.updatePlanningView((TourPlanningView)o);
    }
}
