/*
 * A view action that carries a LiveServicePositionsModel and, when applied, shows that model's
 * positions list on the view, cast to TourPlanningView, through
 * LiveServiceImageSubscriber.notifyPositions.
 */
package app.presenter;

import eu.ixmero.kompass.model.LiveServicePositionsModel;
import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class LivePositionsConsumer implements BasePresenter.ViewAction {
    public final LiveServicePositionsModel positionsModel;

    public LivePositionsConsumer(LiveServicePositionsModel positionsModel) {
        this.positionsModel = positionsModel;
    }

    @Override
    public final void apply(Object view) {
        LiveServiceImageSubscriber.notifyPositions(this.positionsModel, (TourPlanningView)view);
    }
}
