/*
 * Keeps an OfflineMapDb record and, when applied, passes it with the view, cast to
 * OfflineMapsView, to OfflineMapsPresenter.showMapDownloaded.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.OfflineMapsView;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

public final class OfflineMapCallback implements BasePresenter.ViewAction {
    public final OfflineMapDb offlineMap;

    public OfflineMapCallback(OfflineMapDb offlineMapDb) {
        this.offlineMap = offlineMapDb;
    }

    @Override
    public final void apply(Object obj) {
        OfflineMapsPresenter.showMapDownloaded(this.offlineMap, (OfflineMapsView) obj);
    }
}
