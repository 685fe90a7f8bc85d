/*
 * Observes the save started by TourPlanner.setDownloadEnabled. On success it completes the base
 * observer and sends a TourSaveFlagCallback carrying itself and the flag given at construction;
 * the Boolean result itself is not read. notifySaved then shows the planner's current tour key as
 * a new tour key when the flag is true and as an updated key otherwise.
 */
package app.presenter;

import app.ui.TourPlanningView;
import ui.list.DisposableSingleObserver;

class TourSaveSubscriber extends DisposableSingleObserver<Boolean> {
    
    final TourPlanner planner;
    final boolean isNewTour;
    
    TourSaveSubscriber(final TourPlanner planner, final boolean isNewTour){
        this.planner = planner;
        this.isNewTour = isNewTour;
    }   
    
    @Override
    public void onSuccess(Boolean value) {
        onSavedResult(value);
    }
    
    public static void notifySaved(TourSaveSubscriber subscriber, boolean flag, TourPlanningView view) {
        subscriber.showSavedKey(flag, view);
    }
    
    private void showSavedKey(final boolean flag, TourPlanningView view){
        if (flag) {
            view.showNewTourKey(TourPlanner.getTour(this.planner).getKey());
        } else {
            view.showUpdatedTourKey(TourPlanner.getTour(this.planner).getKey());
        }
    }
    
    public void onSavedResult(Boolean result) {
        super.onSuccess(result);
        this.planner.sendAction(new TourSaveFlagCallback(this, this.isNewTour));
    }     
}
