/*
 * View action holding a throwable; apply casts its argument to TourPlanningView and hands both to
 * ReverseGeoCodeObserver.showReverseGeoCodeError.
 */
package app.presenter;

import app.ui.TourPlanningView;
import app.base.BasePresenter;

public final class LocationErrorCallback implements BasePresenter.ViewAction {
    
    public LocationErrorCallback(final Throwable error){
        this.error = error;
    }
    
    @Override
    public final void apply(Object o) {
        ReverseGeoCodeObserver.showReverseGeoCodeError(this.error, (TourPlanningView)o);
    }
    
    private final Throwable error;
}
