/*
 * Pairs a stored offline map with its region model and passes both to
 * OfflineMapsPresenter.showDownloadBounds for an OfflineMapsView.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.ui.OfflineMapsView;
import eu.ixmero.kompass.model.OfflineRegionModel;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

public final class OfflineRegionAction implements ViewAction {
    public final OfflineMapDb offlineMap;
    public final OfflineRegionModel region;

    public OfflineRegionAction(OfflineMapDb offlineMapDb, OfflineRegionModel offlineRegionModel) {
        this.offlineMap = offlineMapDb;
        this.region = offlineRegionModel;
    }

    @Override
    public final void apply(Object obj) {
        // Both values are fixed at construction, so the view gets the map and region captured when
        // the action was created.
        OfflineMapsPresenter.showDownloadBounds(this.offlineMap, this.region, (OfflineMapsView) obj);
    }
}
