/*
 * Observes one GPX upload result for a TourPlanner and turns each outcome into view actions. On
 * success it completes the base observer, sends a ShowCallback and has the planner import the
 * response as a fresh current tour. On error it sends a GpxImportErrorAction carrying itself and
 * the throwable. notifyGpxError is the static entry that shows such an error: the planner formats
 * the message, the view hides its progress and another ShowCallback is sent.
 */
package app.presenter;

import app.ui.TourPlanningView;
import eu.ixmero.kompass.model.TourInfoGpxResponse;
import ui.list.DisposableSingleObserver;

class GpxImportSubscriber extends DisposableSingleObserver<TourInfoGpxResponse> {
        
    final TourPlanner planner;
    
    GpxImportSubscriber(final TourPlanner planner){
        this.planner = planner;
    }
           
    @Override
    public void onSuccess(TourInfoGpxResponse value) {
        onGpxImported(value);
    }
    
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.planner.sendAction(new GpxImportErrorAction(this, e));
    }        
    
    public static void notifyGpxError(GpxImportSubscriber subscriber, Throwable error, TourPlanningView view) {
        subscriber.showGpxError(error, view);
    }
    
    private void showGpxError(Throwable error, TourPlanningView view){
        TourPlanner.reportFailure(planner, error, view);
        view.hideProgress();
        this.planner.sendAction(new ShowCallback());
    }
    
    public void onGpxImported(TourInfoGpxResponse response) {
        super.onSuccess(response);
        this.planner.sendAction(new ShowCallback());
        TourPlanner.applyGpx(this.planner, response);
    }
}
