/*
 * Observes the point-to-point routing request made by TourPlanner.addMarker and shows its result
 * on the planning view. A result whose path list is non-empty with a non-null first path becomes a
 * RoutingCallback carrying the stored tour name. Any other result sends nothing, and an error
 * sends a DismissCallback. The static helpers either draw the route and show its first path's time
 * and distance, or clear the route; both then hide the routing progress.
 */
package app.presenter;

import app.ui.TourPlanningView;
import eu.ixmero.kompass.model.Routing;
import ui.list.DisposableSingleObserver;

class RoutingSubscriber extends DisposableSingleObserver<Routing> {
    
    final TourPlanner planner;
    final String tourName;
    
    RoutingSubscriber(final TourPlanner planner, final String tourName){
        this.planner = planner;
        this.tourName = tourName;
    }
    
    @Override
    public void onSuccess(Routing value) {
        onRoutingResult(value);
    }
    
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.planner.sendAction(new DismissCallback());
    }
    
    public static void showRoutingResult(Routing response, String tourName, TourPlanningView view) {
        showRoutePath(response, tourName, view);
    }
    
    public static void resetRouteView(TourPlanningView view) {
        showRoutingReset(view);
    }
    
    private static void showRoutingReset(TourPlanningView view){
        view.clearRoute();
        view.hideRoutingProgress();
    }
    
    private static void showRoutePath(Routing response, String tourName, 
            TourPlanningView view){
        view.drawRoute(response);
        // Only the first path is read; onRoutingResult checks that it exists before sending the
        // RoutingCallback that leads here.
        Routing.Path path = response.getPaths().get(0);
        view.showRouteInfo(tourName, path.getTime(), path.getDistance());
        view.hideRoutingProgress();
    }
    
    public void onRoutingResult(Routing result) {
        super.onSuccess(result);
        if (result.getPaths() != null && !result.getPaths().isEmpty() && result.getPaths().get(0) != null) {
            this.planner.sendAction(new RoutingCallback(result, this.tourName));
        }
    }      
}
