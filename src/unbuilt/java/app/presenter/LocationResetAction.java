/*
 * Keeps only an OfflineMapPresenter. When applied, it passes the presenter and the cast
 * TourPlanningView to OfflineMapPresenter.showZoomLevel.
 */
package app.presenter;

import base.BasePresenter;
import view.TourPlanningView;

public final class LocationResetAction implements BasePresenter.ViewAction {
    public final OfflineMapPresenter offlineMapPresenter;

    public LocationResetAction(OfflineMapPresenter offlineMapPresenter) {
        this.offlineMapPresenter = offlineMapPresenter;
    }

    @Override
    public final void apply(Object obj) {
        OfflineMapPresenter.showZoomLevel(this.offlineMapPresenter, (TourPlanningView) obj);
    }
}
