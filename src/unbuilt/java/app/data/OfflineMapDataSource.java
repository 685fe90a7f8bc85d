package app.data;

import eu.ixmero.kompass.model.db_models.OfflineMapDb;

import java.util.List;

/**
 * Storage operations for OfflineMapDb records. Records are looked up by numeric map id or by user
 * and product id strings, and every list parameter is a raw List.
 */
public interface OfflineMapDataSource {
    E5.w_2 findOfflineMapById(long mapId);

    E5.w_2 insertOfflineMap(OfflineMapDb map);

    void setOfflineMapFlag(long mapId, boolean flag);

    void deleteOfflineMaps(List maps);

    void deleteOfflineMap(OfflineMapDb map);

    void saveOfflineMaps(List maps);

    E5.w_2 fetchOfflineMaps(List maps);

    void removeOfflineMaps(List maps);

    void replaceOfflineMap(OfflineMapDb oldMap, OfflineMapDb newMap);

    void updateOfflineMap(OfflineMapDb map);

    void deleteOfflineMapById(long mapId);

    boolean isMapDownloaded(String userId, String productId);

    E5.w_2 queryMapsByProductId(String productId);

    E5.w_2 queryOfflineMaps(String userId, String productId);

    E5.w_2 queryMapsByUserId(String userId);

    E5.w_2 saveOfflineMapAsync(OfflineMapDb map);

    E5.w_2 findMapByOfflineId(long offlineMapId);

    List getMapsByUser(String userId);
}
