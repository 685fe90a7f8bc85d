/*
 * A view action carrying a Throwable. When invoked, it passes the error to
 * MigrationObserver.showMigrationError together with the view cast to TourPlanningView.
 */
package app.presenter;

import app.view.TourPlanningView;
import app.base.BasePresenter;

public final class ErrorConsumer implements BasePresenter.ViewAction {
    public final Throwable error;

    public ErrorConsumer(Throwable error) {
        this.error = error;
    }

    @Override
    public final void invoke(Object view) {
        MigrationObserver.showMigrationError(error, (TourPlanningView)view);
    }
}
