package app.data;

import io.reactivex.Single;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

import java.util.List;

/**
 * Storage operations for OfflineMapDb records. Records are looked up by numeric map id or by user
 * and product id strings, and every list parameter is a raw List.
 */
public interface OfflineMapDataSource {
    /**
     * Sets downloaded and migrated on the map with this id; emits true, or nothing for an unknown id.
     */
    Single markOfflineMapDownloaded(long mapId);

    Single insertOfflineMap(OfflineMapDb map);

    /**
     * Sets the map's deleted-from-profile flag to deleted, clears both its download flags and puts
     * a product map's product back to defaultMode, whatever deleted is; an unknown id is a no-op.
     */
    void setOfflineMapDeletedFromProfile(long mapId, boolean deleted);

    void deleteOfflineMaps(List maps);

    /**
     * Clears both download flags on the map, sets migrated and saves it through updateOfflineMap
     * (where a stored map with the same server id keeps its downloaded flag).
     */
    void saveOfflineMapNotDownloaded(OfflineMapDb map);

    void saveOfflineMaps(List maps);

    Single fetchOfflineMaps(List maps);

    void removeOfflineMaps(List maps);

    void replaceOfflineMap(OfflineMapDb oldMap, OfflineMapDb newMap);

    void updateOfflineMap(OfflineMapDb map);

    void deleteOfflineMapById(long mapId);

    boolean isMapDownloaded(String userId, String productId);

    Single queryMapsByProductId(String productId);

    Single queryOfflineMaps(String userId, String productId);

    Single queryMapsByUserId(String userId);

    Single saveOfflineMapAsync(OfflineMapDb map);

    /**
     * Sets only downloaded on the map with this id; emits true, or NoDbEntryException for an
     * unknown id.
     */
    Single markOfflineMapDownloadedOrFail(long offlineMapId);

    List getMapsByUser(String userId);
}
