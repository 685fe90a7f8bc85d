/*
 * Captures an OfflineMapManager, a retry count and an OfflineMapDb when created, and passes them
 * with each received BaseNetworkModel to OfflineMapManager.handleSendMapError. The fields are
 * final, so every value is handled with the same count and map.
 */
package app.mapsync;

import eu.ixmero.kompass.model.BaseNetworkModel;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

public final class MapBaseModelConsumer implements K5.f_2 {

    public final OfflineMapManager owner;

    public final int retryCount;

    public final OfflineMapDb offlineMap;

    public MapBaseModelConsumer(OfflineMapManager owner, int retryCount, OfflineMapDb offlineMap) {
        this.owner = owner;
        this.retryCount = retryCount;
        this.offlineMap = offlineMap;
    }
        
    @Override
    public final void a(Object arg1) {
        OfflineMapManager.handleSendMapError(owner, retryCount, offlineMap, (BaseNetworkModel) arg1);
    }

}
