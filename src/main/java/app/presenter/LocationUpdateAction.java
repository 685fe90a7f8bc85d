/*
 * Holds an android Location and, when applied, passes it with the TourPlanningView to
 * OfflineMapPresenter.moveToCurrentLocation.
 */
package app.presenter;

import android.location.Location;
import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class LocationUpdateAction implements BasePresenter.ViewAction {
    public final Location location;

    public LocationUpdateAction(Location location) {
        this.location = location;
    }

    @Override
    public final void apply(Object obj) {
        OfflineMapPresenter.moveToCurrentLocation(this.location, (TourPlanningView) obj);
    }
}
