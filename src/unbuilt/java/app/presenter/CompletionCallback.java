/*
 * Passes a TourPlanningView to TourPlanningPresenter.CollectionItemsObserver.clearCollectionItems
 * when run; the action carries no state of its own.
 */
package app.presenter;

import base.BasePresenter;
import view.TourPlanningView;

public final class CompletionCallback implements BasePresenter.ViewAction {
    public CompletionCallback() {
    }

    @Override
    public final void run(Object obj) {
        TourPlanningPresenter.CollectionItemsObserver.clearCollectionItems((TourPlanningView) obj);
    }
}
