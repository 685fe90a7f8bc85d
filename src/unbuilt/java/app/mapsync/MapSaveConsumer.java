/*
 * Captures an OfflineMapManager, a retry count and an OfflineMapDb when created, and passes them
 * with each received GeneralProductMapResponse to OfflineMapManager.handleMapUpdateResult. The
 * fields are final, so every response is handled with the same count and map.
 */
package app.mapsync;

import eu.ixmero.kompass.model.GeneralProductMapResponse;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

public final class MapSaveConsumer implements K5.f_2 {

    public final OfflineMapManager owner;

    public final int retryCount;

    public final OfflineMapDb offlineMap;

    public MapSaveConsumer(OfflineMapManager owner, int retryCount, OfflineMapDb offlineMap) {
        this.owner = owner;
        this.retryCount = retryCount;
        this.offlineMap = offlineMap;
    }
        
    @Override
    public final void a(Object arg1) {
        OfflineMapManager.handleMapUpdateResult(owner, retryCount, offlineMap, (GeneralProductMapResponse) arg1);
    }

}
