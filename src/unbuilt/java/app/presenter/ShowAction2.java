/*
 * Passes a TourPlanningView to CollectionNotifier.NotMigratedMapsObserver.notifyMigrationNeeded
 * when the action is applied.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.TourPlanningView;

public final class ShowAction2 implements ViewAction {

    @Override
    public final void apply(Object view) {
        CollectionNotifier.NotMigratedMapsObserver.notifyMigrationNeeded((TourPlanningView) view);
    }
}
