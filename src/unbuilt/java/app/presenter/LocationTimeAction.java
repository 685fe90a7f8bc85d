/*
 * Keeps an OfflineMapPresenter and a long id. When applied, it passes both with the
 * TourPlanningView to OfflineMapPresenter.showMapById.
 */
package app.presenter;

import base.BasePresenter;
import view.TourPlanningView;

public final class LocationTimeAction implements BasePresenter.ViewAction {
    public final OfflineMapPresenter offlineMapPresenter;
    public final long id;

    public LocationTimeAction(OfflineMapPresenter offlineMapPresenter, long id) {
        this.offlineMapPresenter = offlineMapPresenter;
        this.id = id;
    }

    @Override
    public final void apply(Object obj) {
        // Argument order is presenter, id, then the cast view.
        OfflineMapPresenter.showMapById(this.offlineMapPresenter, this.id, (TourPlanningView) obj);
    }
}
