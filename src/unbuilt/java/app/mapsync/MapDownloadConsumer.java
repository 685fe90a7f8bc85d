/*
 * Binds an OfflineMapManager and one OfflineMapDb, then forwards each received
 * GeneralProductMapResponse to OfflineMapManager.updateMapAndSave with that map. An argument of
 * another type fails the cast with ClassCastException.
 */
package app.mapsync;

import eu.ixmero.kompass.model.GeneralProductMapResponse;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

public final class MapDownloadConsumer implements K5.f_2 {

    public final OfflineMapManager owner;

    public final OfflineMapDb offlineMap;

    public MapDownloadConsumer(OfflineMapManager owner, OfflineMapDb offlineMap) {
        this.owner = owner;
        this.offlineMap = offlineMap;
    }
        
    @Override
    public final void a(Object arg1) {
        OfflineMapManager.updateMapAndSave(owner, offlineMap, (GeneralProductMapResponse) arg1);
    }

}
