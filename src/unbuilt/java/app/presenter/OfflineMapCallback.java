package app.presenter;

import base.BasePresenter;
import view.OfflineMapsView;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

/**
 * Delivers one downloaded offline map record to the view; run expects an OfflineMapsView argument.
 */
public final class OfflineMapCallback implements BasePresenter.ViewAction {
    public final OfflineMapDb offlineMap;

    public OfflineMapCallback(OfflineMapDb offlineMapDb) {
        this.offlineMap = offlineMapDb;
    }

    @Override
    public final void run(Object obj) {
        OfflineMapsPresenter.MapCountObserver.deliverMapDownload(this.offlineMap, (OfflineMapsView) obj);
    }
}
