/*
 * Holds an android Location and, when applied, passes it with the TourPlanningView to
 * OfflineMapPresenter.showLocationPoint.
 */
package app.presenter;

import android.location.Location;
import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class LocationAction implements BasePresenter.ViewAction {
    public final Location location;

    public LocationAction(Location location) {
        this.location = location;
    }

    @Override
    public final void apply(Object obj) {
        OfflineMapPresenter.showLocationPoint(this.location, (TourPlanningView) obj);
    }
}
