/*
 * View action that hands its target, cast to TourPlanningView, to
 * MigrationObserver.hideMigrationProgress.
 */
package app.presenter;

import app.base.BasePresenter;
import app.screen.TourPlanningView;

public final class LogoutAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        MigrationObserver.hideMigrationProgress((TourPlanningView) target);
    }
}
