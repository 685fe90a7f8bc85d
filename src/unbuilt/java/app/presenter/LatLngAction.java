/*
 * Keeps an OfflineMapPresenter and a mapbox LatLng. When applied, it passes both with the
 * TourPlanningView to OfflineMapPresenter.showPointOnMap.
 */
package app.presenter;

import base.BasePresenter;
import com.mapbox.mapboxsdk.geometry.LatLng;
import view.TourPlanningView;

public final class LatLngAction implements BasePresenter.ViewAction {
    public final OfflineMapPresenter offlineMapPresenter;
    public final LatLng latLng;

    public LatLngAction(OfflineMapPresenter offlineMapPresenter, LatLng latLng) {
        this.offlineMapPresenter = offlineMapPresenter;
        this.latLng = latLng;
    }

    @Override
    public final void apply(Object obj) {
        // Argument order is presenter, point, then the cast view.
        OfflineMapPresenter.showPointOnMap(this.offlineMapPresenter, this.latLng, (TourPlanningView) obj);
    }
}
