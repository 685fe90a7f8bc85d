package app.presenter;

import android.location.Location;

import app.base.BasePresenter.ViewAction;
import app.view.ToursMapView;

public final class LocationNotifier implements ViewAction {
    public final Location location;

    public LocationNotifier(Location location) {
        this.location = location;
    }

    @Override
    public final void apply(Object obj) {
        ToursMapPresenter.ReverseGeoCodingCallback.presentLocation(this.location, (ToursMapView) obj);
    }
}
