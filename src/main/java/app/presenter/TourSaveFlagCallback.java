/*
 * View action sent by TourSaveSubscriber after a save; apply casts its argument to
 * TourPlanningView and has that subscriber show the current tour's key as a new or an updated key,
 * according to the stored flag.
 */
package app.presenter;

import app.ui.TourPlanningView;
import app.base.BasePresenter;

public final class TourSaveFlagCallback implements BasePresenter.ViewAction {
    
    public TourSaveFlagCallback(final TourSaveSubscriber callback, final boolean flag){
        this.callback = callback;
        this.isNewTour = flag;
    }
    
    @Override
    public final void apply(Object o) {
        TourSaveSubscriber.notifySaved(this.callback, this.isNewTour, (TourPlanningView)o);
    }
    
    private final TourSaveSubscriber callback;
    private final boolean isNewTour;
}
