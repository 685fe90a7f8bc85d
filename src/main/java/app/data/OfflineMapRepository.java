/*
 * Stores OfflineMapDb rows in Realm and keeps the download status of the matching
 * UnlockedProductDb in step with each map's flags. Public methods open the default Realm, run a
 * Realm.Transaction or wrap a SingleOnSubscribe in Single.create, and close the Realm in finally.
 * Results reach callers through RxJava SingleEmitters, and most failures are only logged. The
 * package-level methods that take a Realm write to it, so they must run inside an active write
 * transaction. Product status comes from resolveMode, which reads a map's downloaded and
 * mapBoxDownloadInitiated flags.
 */
package app.data;

import eu.ixmero.kompass.exceptions.NoDbEntryException;
import eu.ixmero.kompass.model.MapCount;
import eu.ixmero.kompass.model.UserMapsResponse;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;

import app.util.AppUtils;
import app.util.NetworkUtils;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import app.logging.Logger;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class OfflineMapRepository extends BaseRealmRepository implements OfflineMapDataSource {

    /**
     * Downloaded takes priority over initiated: a map with both flags true yields mapMode, one
     * with only the initiated flag yields listMode, and one with neither yields defaultMode.
     */
    private int resolveMode(OfflineMapDb mapDb) {
        int isFalse = NetworkUtils.ViewModes.defaultMode;

        if (mapDb.isDownloaded()) {
            isFalse = NetworkUtils.ViewModes.mapMode;
        } else if (mapDb.isMapBoxDownloadInitiated()) {
            isFalse = NetworkUtils.ViewModes.listMode;
        }
        return isFalse;
    }

    /**
     * Looks the map up by the local "id", not by serverId; a missing row is a silent no-op.
     */
    static void deleteOfflineMapInRealm(long localMapId, Realm realm) {
        OfflineMapDb mapToDelete = realm.where(OfflineMapDb.class).equalTo("id", localMapId).findFirst();
        if (mapToDelete != null) {
            Logger.debug("deletedOfflineMapDb");
            mapToDelete.deleteFromRealm();
        }
    }

    /**
     * Deletes every stored map whose serverId is absent from the server's list, so local rows
     * survive only while the server still reports them. An IllegalStateException, which Realm
     * throws for example when writing outside a transaction, is logged and not rethrown.
     */
    void deleteMapsNotIn(List<UserMapsResponse.UserMap> serverMaps, Realm realm) {
        try {
            List<String> serverIds = new ArrayList<>();
            for (UserMapsResponse.UserMap userMap : serverMaps) {
                serverIds.add(userMap.getId());
            }

            String[] serverIdsArray = new String[serverIds.size()];
            RealmResults<OfflineMapDb> mapsToDelete = realm.where(OfflineMapDb.class).not().in("serverId", serverIds.toArray(serverIdsArray)).findAll();

            if (mapsToDelete != null) {
                mapsToDelete.deleteAllFromRealm();
            }
        } catch (IllegalStateException ex) {
            logError(ex);
        }
    }

    /**
     * Reads without a transaction and emits a MapCount. The Realm is closed before emitting, which
     * is fine because the counts are plain longs.
     */
    void countMapsForUser(String userId, String name, SingleEmitter emitter) {
        Realm realm = Realm.getDefaultInstance();

        long initializedTours = realm.where(OfflineMapDb.class).equalTo("userId", userId).equalTo("mapBoxDownloadInitiated", true).equalTo("type", "tour").count();

        long initializedTours2 = realm.where(OfflineMapDb.class).equalTo("userId", userId).equalTo("downloaded", true).equalTo("type", "tour").count();

        // Tours take the larger of the two counts, not their sum, because one map may have both
        // flags set: 3 initiated and 5 downloaded give 5.
        if (initializedTours2 > initializedTours) {
            initializedTours = initializedTours2;
        }

        // Product maps are counted by the initiated flag only.
        long initializedPois = realm.where(OfflineMapDb.class).equalTo("userId", userId).equalTo("mapBoxDownloadInitiated", true).equalTo("type", "product").count();

        closeRealm(realm);
        MapCount mapCount = new MapCount(initializedTours, initializedPois, name);
        emitter.onSuccess(mapCount);
    }

    /**
     * Returns at most 4 of the user's maps that are marked deletedFromProfile and have a server
     * id. copyFromRealm detaches them so they stay usable after closeRealm; when none match, the
     * emitter is not signalled at all.
     */
    void loadDeletedMaps(String userId, SingleEmitter emitter) {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<OfflineMapDb> deletedMapsForUser = realm.where(OfflineMapDb.class).equalTo("userId", userId).isNotEmpty("serverId").equalTo("deletedFromProfile", true).limit(4).findAll();

        if (!AppUtils.isEmptyList(deletedMapsForUser)) {
            emitter.onSuccess(realm.copyFromRealm(deletedMapsForUser));
        }
        closeRealm(realm);
    }

    /**
     * Sets downloaded and migrated on the map with the given local id and, for product maps, sets
     * the product to mapMode via resolveMode. Emits true only when the row exists; otherwise
     * nothing is emitted.
     */
    void applyMarkDownloaded(long mapFileId, SingleEmitter emitter, Realm realm) {
        OfflineMapDb mapDb = realm.where(OfflineMapDb.class).equalTo("id", mapFileId).findFirst();
        if (mapDb != null) {
            Logger.debug("markMapAsDownloaded");
            mapDb.setDownloaded(true);
            mapDb.setMapMigrated(true);
            realm.copyToRealmOrUpdate(mapDb);

            if (mapDb.isProductOfflineMap()) {
                updateProductStatusFor(realm, mapDb);
            }

            emitter.onSuccess(true);
        }
    }

    /**
     * Runs MarkDownloadedTransaction synchronously. Any Throwable from opening Realm or from the
     * transaction is logged and routed to the emitter's onError. realm starts as null so it is
     * definitely assigned in finally even when getDefaultInstance throws.
     */
    void markDownloaded(long localMapId, SingleEmitter emitter) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new MarkDownloadedTransaction(this, localMapId, emitter));
        } catch (Throwable e) {
            logError(e);
            emitter.onError(e);
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * Emits true whatever happens, because runListTransaction logs and swallows its own errors.
     */
    void saveListAndSucceed(List list, SingleEmitter emitter) {
        runListTransaction(list);

        emitter.onSuccess(true);
    }

    /**
     * Clears the initiated flag for each local id in the list and skips ids with no row; the
     * product status is not touched.
     */
    static void clearMapBoxFlags(List<Long> list, Realm realm) {
        for (Long localMapId : list) {
            OfflineMapDb mapFile = realm.where(OfflineMapDb.class).equalTo("id", localMapId).findFirst();
            if (mapFile != null) {
                Logger.debug("markMapDbAsNoInitialized");
                mapFile.setMapBoxDownloadInitiated(false);
                realm.copyToRealmOrUpdate(mapFile);
            }
        }
    }

    /**
     * First saves map through updateOfflineMap in its own transaction. It then re-reads the row by
     * productId and serverId and emits a detached copy, or NoDbEntryException when no row matches.
     */
    void fetchMapCopy(OfflineMapDb map, SingleEmitter emitter) {
        updateOfflineMap(map);

        Realm realm = Realm.getDefaultInstance();
        OfflineMapDb result = realm.where(OfflineMapDb.class).equalTo("productId", map.getProductId()).equalTo("serverId", map.getServerId()).findFirst();
        if (result != null) {
            emitter.onSuccess(realm.copyFromRealm(result));
        } else {
            emitter.onError(new NoDbEntryException());
        }
        closeRealm(realm);
    }

    /**
     * Matches on serverId and keeps the stored downloaded flag over the incoming one, so re-saving
     * server data does not undo a local download. The map is then upserted and the product status
     * recomputed from it.
     */
    void mergeMapDownloadState(OfflineMapDb map, Realm realm) {
        OfflineMapDb existingMapInDb = realm.where(OfflineMapDb.class).equalTo("serverId", map.getServerId()).findFirst();
        if (existingMapInDb != null) {
            map.setDownloaded(existingMapInDb.isDownloaded());
        }
        realm.copyToRealmOrUpdate(map);
        updateProductStatusFor(realm, map);
    }

    /**
     * Unlike applyMarkDownloaded, this leaves the migrated flag and the product status alone and
     * reports a missing row as NoDbEntryException.
     */
    static void setMapDownloadedOrFail(long localMapId, SingleEmitter emitter, Realm realm) {
        OfflineMapDb toUpdate = realm.where(OfflineMapDb.class).equalTo("id", localMapId).findFirst();
        if (toUpdate != null) {
            toUpdate.setDownloaded(true);
            realm.copyToRealmOrUpdate(toUpdate);
            emitter.onSuccess(true);
        } else {
            emitter.onError(new NoDbEntryException());
        }
    }

    /**
     * Follows the same open, run, close pattern as markDownloaded, using
     * MarkDownloadedOrFailTransaction.
     */
    void markDownloadedOrFail(long mapId, SingleEmitter emitter) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new MarkDownloadedOrFailTransaction(mapId, emitter));
        } catch (Throwable e) {
            logError(e);
            emitter.onError(e);
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * Clears both download flags before recording deleted, and sets the product to defaultMode
     * directly, which is what resolveMode would give for these flags.
     */
    void setMapDeletedFlag(long mapId, boolean deleted, Realm realm) {
        OfflineMapDb foundMap = realm.where(OfflineMapDb.class).equalTo("id", mapId).findFirst();
        if (foundMap != null) {
            foundMap.setMapBoxDownloadInitiated(false);
            foundMap.setDownloaded(false);
            foundMap.setDeletedFromProfile(deleted);

            realm.copyToRealmOrUpdate(foundMap);
            updateProductDownloadStatus(realm, foundMap, NetworkUtils.ViewModes.defaultMode);
        }
    }

    /**
     * Resets the first map found for productId and emits its local id; the product goes back to
     * defaultMode.
     */
    void resetProductMapInRealm(String productId, SingleEmitter emitter, Realm realm) {
        OfflineMapDb result = realm.where(OfflineMapDb.class).equalTo("productId", productId).findFirst();
        if (result != null) {
            result.setMapBoxDownloadInitiated(false);
            result.setDownloaded(false);

            realm.copyToRealmOrUpdate(result);
            updateProductDownloadStatus(realm, result, NetworkUtils.ViewModes.defaultMode);
            emitter.onSuccess(result.getId());
        } else {
            emitter.onError(new NoDbEntryException());
        }
    }

    /**
     * executeTransactionAsync only schedules the work on a background thread. The catch therefore
     * sees failures in opening Realm or in scheduling, and the Realm is closed here right after
     * scheduling.
     */
    void resetProductMapAsync(String productId, SingleEmitter emitter) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransactionAsync(new DeleteByKeyTransaction(this, productId, emitter));
        } catch (Throwable e) {
            emitter.onError(e);
            logError(e);
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * Like saveListAndSucceed, this emits true even when the save failed, since saveMapTransaction
     * only logs errors.
     */
    void saveMapAndNotify(OfflineMapDb mapDb, SingleEmitter emitter) {
        saveMapTransaction(mapDb);

        emitter.onSuccess(true);
    }

    /**
     * Performs the same serverId merge as mergeMapDownloadState: the stored downloaded flag wins,
     * then the map is upserted and the product status updated.
     */
    void syncMapDownloadState(OfflineMapDb map, Realm realm) {
        OfflineMapDb existingMapInDb = realm.where(OfflineMapDb.class).equalTo("serverId", map.getServerId()).findFirst();
        if (existingMapInDb != null) {
            map.setDownloaded(existingMapInDb.isDownloaded());
        }

        realm.copyToRealmOrUpdate(map);
        updateProductStatusFor(realm, map);
    }

    /**
     * Upserts the whole list in one call; a failure is logged and not rethrown.
     */
    void copyMapsToRealm(List<OfflineMapDb> list, Realm realm) {
        try {
            realm.copyToRealmOrUpdate(list);
        } catch (Throwable e) {
            logError(e);
        }
    }

    /**
     * Only refreshes rows that already exist for each serverId and skips unknown maps. The local
     * id and the downloaded, initiated and deleted flags are never touched.
     */
    void updateMapsInRealm(List<OfflineMapDb> list, Realm realm) {
        try {
            if (!AppUtils.isEmptyList(list)) {
                for (OfflineMapDb mapDb : list) {

                    OfflineMapDb existing = realm.where(OfflineMapDb.class).equalTo("serverId", mapDb.getServerId()).findFirst();
                    if (existing != null) {
                        Logger.debug("updateOfflineMapBoundsAndName");
                        existing.setName(mapDb.getName());

                        // A null bounds list is replaced first so clear() has a list to work on;
                        // after clearing, an empty incoming list leaves the bounds empty.
                        if (existing.getMapBounds() == null) {
                            existing.setMapBounds(new RealmList<>());
                        }
                        existing.getMapBounds().clear();

                        if (!AppUtils.isEmptyList(mapDb.getMapBounds())) {
                            existing.addAllBounds(mapDb.getMapBounds());
                        }
                        existing.setCoverUrl(mapDb.getCoverUrl());
                        existing.setType(mapDb.getType());
                        existing.setOverlay(mapDb.getOverlay());
                        existing.setCreatedAt(mapDb.getCreatedAt());
                        existing.setMapArea(mapDb.getMapArea());
                        existing.setMapMemory(mapDb.getMapMemory());
                        existing.setMapLayerURL(mapDb.getMapLayerURL());

                        existing.setMapStyleType(mapDb.getMapStyleType());
                        existing.setStaticMapImageUrl(mapDb.getStaticMapImageUrl());
                        existing.setDescription(mapDb.getDescription());

                        Logger.info("-----> UPDATE offline map %s", existing.getName());
                        realm.copyToRealmOrUpdate(existing);
                    }
                }
            }
        } catch (IllegalStateException ex) {
            logError(ex);
        }
    }

    /**
     * Opens the default Realm and runs ListDeleteTransaction on the list synchronously. Errors are
     * only logged, so callers cannot tell whether it succeeded.
     */
    private void runListTransaction(List list) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new ListDeleteTransaction(list));
        } catch (Throwable e) {
            logError(e);
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * Only product maps have a matching UnlockedProductDb, looked up by productId. With several
     * matches the first is updated and the rest keep their old status; with none, only a debug
     * line is written.
     */
    private void updateProductDownloadStatus(Realm realm, OfflineMapDb mapDb, int isFalse) {
        if (mapDb.isProductOfflineMap()) {
            RealmResults<UnlockedProductDb> products = realm.where(UnlockedProductDb.class).equalTo("productId", mapDb.getProductId()).findAll();

            if (products == null || products.isEmpty()) {
                Logger.debug("There is no product associated with the offline map with id:%s", mapDb.getId());
            } else {
                if (products.size() > 1) {
                    Logger.debug("There are multiple products associated with the offline map with id:%s, but only one product should be present", mapDb.getId());
                }

                UnlockedProductDb product = products.get(0);
                if (product != null) {
                    product.setDownloadStatus(isFalse);
                    realm.copyToRealmOrUpdate(product);
                }
            }
        }
    }

    /**
     * Saves synchronously through OfflineMapSaveTransaction; errors are logged and swallowed.
     */
    private void saveMapTransaction(OfflineMapDb mapDb) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new OfflineMapSaveTransaction(this, mapDb));
        } catch (Throwable e) {
            logError(e);
        } finally {
            closeRealm(realm);
        }
    }

    private void updateProductStatusFor(Realm realm, OfflineMapDb mapDb) {
        updateProductDownloadStatus(realm, mapDb, resolveMode(mapDb));
    }

    /**
     * The Single methods do no work until subscribed: Single.create runs the wrapped
     * SingleOnSubscribe on each subscription, on the subscriber's thread or scheduler.
     */
    @Override
    public Single markOfflineMapDownloaded(long id) {
        return Single.create(new MarkDownloadedAction(this, id));
    }

    @Override
    public Single insertOfflineMap(final OfflineMapDb mapDb) {
        return Single.create(new OfflineMapCallbackAdapter(this, mapDb));
    }

    /**
     * Runs asynchronously, so the call returns before the flag is written and failures inside the
     * transaction never reach this catch.
     */
    @Override
    public void setOfflineMapDeletedFromProfile(long id, boolean deleted) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransactionAsync(new SetMapDeletedFlagTransaction(this, id, deleted));
        } catch (Throwable e) {
            logError(e);
        } finally {
            closeRealm(realm);
        }
    }

    @Override
    public void deleteOfflineMaps(final List toDelete) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            realm.executeTransaction(new TourListCallbackTransaction(this, toDelete));
        } catch (Throwable e) {
            logError(e);
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * Resets the map to a not-downloaded, not-initiated state while marking it migrated, then
     * saves it synchronously through updateOfflineMap.
     */
    @Override
    public void saveOfflineMapNotDownloaded(final OfflineMapDb currentMap) {
        currentMap.setDownloaded(false);
        currentMap.setMapMigrated(true);
        currentMap.setMapBoxDownloadInitiated(false);

        updateOfflineMap(currentMap);
    }

    @Override
    public void saveOfflineMaps(final List maps) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            realm.executeTransaction(new TourListTransaction(this, maps));
        } catch (Throwable e) {
            logError(e);
        } finally {
            closeRealm(realm);
        }
    }

    @Override
    public Single fetchOfflineMaps(final List userMaps) {
        return Single.create(new ListResultCallback(this, userMaps));
    }

    /**
     * Returns at once for a list that AppUtils.isEmptyList judges empty, without opening a Realm.
     */
    @Override
    public void removeOfflineMaps(final List userMaps) {
        if (AppUtils.isEmptyList(userMaps)) return;

        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            realm.executeTransaction(new PointListTransaction(this, userMaps));
        } catch (Throwable e) {
            logError(e);
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * Only the three state flags are copied from replacementMap. Every other field of existingMap
     * is kept, and existingMap is what gets saved.
     */
    @Override
    public void replaceOfflineMap(OfflineMapDb existingMap, OfflineMapDb replacementMap) {
        existingMap.setDownloaded(replacementMap.isDownloaded());
        existingMap.setMapMigrated(replacementMap.isMapMigrated());
        existingMap.setMapBoxDownloadInitiated(replacementMap.isMapBoxDownloadInitiated());

        updateOfflineMap(existingMap);
    }

    /**
     * Synchronous: by the time this returns, the write has either finished or failed and been
     * logged.
     */
    @Override
    public void updateOfflineMap(final OfflineMapDb offlineMap) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            realm.executeTransaction(new MergeMapDownloadStateTransaction(this, offlineMap));
        } catch (Throwable e) {
            logError(e);
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * Deletes by local id asynchronously; the call returns before the row is gone.
     */
    @Override
    public void deleteOfflineMapById(final long id) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransactionAsync(new DeleteByIdTransaction(id));
        } catch (Throwable e) {
            logError(e);
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * Compares productId against the serverId field and returns true whenever such a row exists,
     * whatever its downloaded flag. The row is checked before the Realm is closed.
     */
    @Override
    public boolean isMapDownloaded(String productId, String userId) {
        Realm realm = Realm.getDefaultInstance();

        OfflineMapDb userMapDbs = realm.where(OfflineMapDb.class).equalTo("serverId", productId).findFirst();

        closeRealm(realm);
        return userMapDbs != null;
    }

    @Override
    public Single queryMapsByProductId(String productId) {
        return Single.create(new KeyCallback(this, productId));
    }

    @Override
    public Single queryOfflineMaps(String userId, String mapType) {
        return Single.create(new OfflineMapQueryCallback(this, userId, mapType));
    }

    @Override
    public Single queryMapsByUserId(String userId) {
        return Single.create(new StringCallbackAdapter(this, userId));
    }

    @Override
    public Single saveOfflineMapAsync(OfflineMapDb mapDb) {
        return Single.create(new OfflineMapCallback(this, mapDb));
    }

    @Override
    public Single markOfflineMapDownloadedOrFail(long mapId) {
        return Single.create(new MarkDownloadedOrFailAction(this, mapId));
    }

    /**
     * Returns detached copies of the user's maps whose download is not initiated and that are not
     * marked deleted from the profile.
     */
    @Override
    public List getMapsByUser(String userId) {
        List<OfflineMapDb> mapDbs;
        Realm realm = Realm.getDefaultInstance();
        RealmResults<OfflineMapDb> list = realm.where(OfflineMapDb.class).equalTo("userId", userId)
                .equalTo("mapBoxDownloadInitiated", false).equalTo("deletedFromProfile", false).findAll();

        mapDbs = list != null ? realm.copyFromRealm(list) : null;
        closeRealm(realm);
        return mapDbs;
    }
}
