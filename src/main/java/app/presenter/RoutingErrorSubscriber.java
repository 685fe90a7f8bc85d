/*
 * Observes a route calculation for a TourPlanner's current tour. On success it completes the base
 * observer and has the planner copy the first path's points and metrics into the tour. On error it
 * sends a ThrowableCompletionCallback carrying itself and the throwable. notifyRoutingError is the
 * static entry that shows such an error: the planner formats the message and the view hides its
 * progress.
 */
package app.presenter;

import app.ui.TourPlanningView;
import eu.ixmero.kompass.model.Routing;
import ui.list.DisposableSingleObserver;

class RoutingErrorSubscriber extends DisposableSingleObserver<Routing> {
    
    final TourPlanner planner;
    
    RoutingErrorSubscriber(final TourPlanner planner){
        this.planner = planner;
    }
    
    @Override
    public void onSuccess(Routing value) {
        onRoutingSuccess(value);
    }
    
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.planner.sendAction(new ThrowableCompletionCallback(this, e));
    }
    
    public static void notifyRoutingError(RoutingErrorSubscriber subscriber, Throwable error, TourPlanningView view) {
        subscriber.showRoutingError(error, view);
    }
    
    private void showRoutingError(Throwable error, TourPlanningView view){
        TourPlanner.reportFailure(planner, error, view);
        view.hideProgress();
    }
    
    public void onRoutingSuccess(Routing routing) {
        super.onSuccess(routing);
        TourPlanner.applyRouting(this.planner, routing);
    }
}
