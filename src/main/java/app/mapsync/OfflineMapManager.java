package app.mapsync;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import android.location.Location;
import android.text.TextUtils;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;

import eu.ixmero.kompass.exceptions.ReadingOfflineRegionsException;
import eu.ixmero.kompass.exceptions.UserNotLoggedInException;
import eu.ixmero.kompass.model.AddMapBody;
import eu.ixmero.kompass.model.AddMapResponse;
import eu.ixmero.kompass.model.BaseNetworkModel;
import eu.ixmero.kompass.model.GeneralProductMapResponse;
import eu.ixmero.kompass.model.GeneralSendMapToServerBody;
import eu.ixmero.kompass.model.LoggedInUser;
import eu.ixmero.kompass.model.OfflineMapsWrapper;
import eu.ixmero.kompass.model.OfflineRegionModel;
import eu.ixmero.kompass.model.UserMapsData;
import eu.ixmero.kompass.model.UserMapsResponse;
import eu.ixmero.kompass.model.WhiteConfigFile;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.data.OfflineMapDataSource;
import app.data.RepositoryApi;
import app.network.UserAccountService;
import app.repository.MapRepository;
import app.settings.AnalyticsTracker;
import app.util.AppUtils;
import app.util.GeoUtils;
import ui.list.DisposableObserverBase;
import ui.list.DisposableSingleObserver;

public class OfflineMapManager implements MapRepository {
    AnalyticsTracker mapController;
    RepositoryApi mapRepository;
    WhiteConfigFile configFile;
    UserAccountService apiService;
    OfflineManager offlineManager;
    OfflineMapDataSource mapDatabase;
    LoggedInUser loggedInUser;
    private long lastUpdate;
    private Location lastLocation;
    /**
     * Stays null until it is assigned; clearPendingList sets it back to null, so getPendingList
     * can return null.
     */
    private ArrayList pendingList;

    /**
     * Shared across deleteMaps calls; while it is not disposed, new delete runs are skipped.
     */
    private DisposableObserverBase<Boolean> deleteSubscriber;

    /**
     * Fields are not set here, but every method reads them, so they must be assigned before use.
     */
    OfflineMapManager() {
    }

    @Override
    public void setMapTracking(boolean isTracking) {
        mapController.setTracking(isTracking);
    }

    @Override
    public void setMapDeleting(OfflineMapDb map, boolean deleting) {
        mapDatabase.setOfflineMapDeletedFromProfile(map.getId(), deleting);
    }

    @Override
    public Observable getUserMapsObservable() {
        // Records are read when this method is called, not later.
        if (!loggedInUser.isUserLoggedIn()) {
            return Observable.error(new IllegalStateException("User not logged In"));
        }
        return Observable.just(mapRepository.getRecordsByTour(loggedInUser.getLoggedInUser().getId()));
    }

    @Override
    public double getMaxZoom() {
        return configFile.getMaxZoom();
    }

    @Override
    public Observable sendMapUpdate(OfflineMapDb offlineMapDb) {
        if (!loggedInUser.isUserLoggedIn()) {
            return Observable.error(new IllegalStateException("User not logged In"));
        }
        String userId = loggedInUser.getLoggedInUser().getId();
        if (!isCurrentUser(userId)) {
            return null;
        }
        UserMapsResponse.MultiPolygon multiPolygon = new UserMapsResponse.MultiPolygon();
        multiPolygon.setCoordinates(GeoUtils.toPolygonCoordinates(offlineMapDb.getMapBounds()));
        multiPolygon.setType("MultiPolygon");
        AddMapBody body = new AddMapBody(userId, multiPolygon, offlineMapDb.getName(),
                offlineMapDb.getServerId(), offlineMapDb.getProductId(), offlineMapDb.getTourId());
        // The -1 given to the error mapper and the one given to the result handler must match,
        // because the handler treats that code as a failure.
        return apiService.sendMapToServer(body.toMapServerObject(), userId)
                .onErrorReturn(throwable -> createErrorProductResponse(-1, (Throwable) throwable))
                .doOnNext(response -> handleSendMapResult(-1, offlineMapDb, (GeneralProductMapResponse) response));
    }

    @Override
    public Observable createMapFromGeometry(final String name, final List geometry) {
        if (!loggedInUser.isUserLoggedIn()) {
            return Observable.error(new IllegalStateException("User not logged In"));
        }
        String userId = loggedInUser.getLoggedInUser().getId();
        if (!isCurrentUser(userId)) {
            return null;
        }

        final UserMapsResponse.MultiPolygon polygon = new UserMapsResponse.MultiPolygon();
        polygon.setCoordinates(GeoUtils.toPolygonCoordinates(geometry));
        polygon.setType("MultiPolygon");

        final AddMapBody.GeoData geoData = new AddMapBody.GeoData();

        // Capacity 1 because exactly one feature is added.
        final List<AddMapBody.Feature> features = new ArrayList<>(1);
        features.add(new AddMapBody.Feature(new AddMapBody.Geometry(polygon.getCoordinates())));

        geoData.setFeatures(features);

        final GeneralSendMapToServerBody requestBody = new GeneralSendMapToServerBody(geoData, name);

        return apiService.sendMapToServer(requestBody, userId)
                .onErrorReturn(throwable -> createFailedProductResponse(-1, (Throwable) throwable))
                .doOnNext(response -> handleAddMapResult(-1, (GeneralProductMapResponse) response));
    }

    @Override
    public boolean isMapReady() {
        return mapController.isReady();
    }

    @Override
    public Single markMapDownloadedOrFail(Long offlineId) {
        return mapDatabase.markOfflineMapDownloadedOrFail(offlineId);
    }

    @Override
    public Observable getCameraPosition() {
        LatLng center = mapController.getCenter();
        // Both components being exactly 0 counts as "no center yet", so the config default
        // coordinate and default zoom are used. A real center at exactly 0, 0 is replaced as well.
        float zoom;
        if (center.getLongitude() == 0 && center.getLatitude() == 0) {
            // set default coordinate
            center = new LatLng(configFile.getDefaultCoordinate().getLatitude(),
                    configFile.getDefaultCoordinate().getLongitude());
            zoom = configFile.getDefaultZoom();
        } else {
            zoom = mapController.getZoom();
        }

        CameraPosition position = new CameraPosition.Builder()
                .target(center)
                .zoom(zoom)
                .build();
        return Observable.just(position);
    }

    @Override
    public void syncLoggedInUserMaps() {
        // Does nothing when no user is logged in.
        if (loggedInUser.isUserLoggedIn()) {
            final String userId = loggedInUser.getLoggedInUser().getId();
            mapDatabase.queryMapsByUserId(userId).subscribeOn(Schedulers.io())
                    .delay(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new DisposableSingleObserver<List>() {
                        @Override
                        public void onSuccess(List result) {
                            super.onSuccess(result);
                            // Sends one request per returned map and removes a local record only
                            // when its request succeeds.
                            deleteMaps(result, userId);
                        }
                    });
        }
    }

    @Override
    public boolean isMapInitialized() {
        return mapController.isInitialized();
    }

    @Override
    public List getDownloadedMapsForStyle(String style) {
        List<OfflineMapDb> items = mapRepository.getRecordsByTour(style);
        List<OfflineMapDb> result = new ArrayList<>();
        for (OfflineMapDb offlineMap : items) {
            if (offlineMap.isDownloaded()) {
                if (!offlineMap.isMapMigrated()) {
                    result.add(offlineMap);
                }
            }
        }
        return result;
    }


    @Override
    public List getMapBounds(final String style, final Boolean isWorld) {
        return getMapBoundsForStyle(style, isWorld);
    }

    @Override
    public void resetMapView() {
        mapController.resetView();
        setMapInteractive(false);
    }

    @Override
    public String getMapStyleName() {
        String styleName;
        // Both branches read the controller's style. Only the fallback for an empty or invalid
        // name depends on premium.
        if (loggedInUser.isUserPremium()) {
            styleName = mapController.getStyleName();
            if (TextUtils.isEmpty(styleName) || !GeoUtils.isValidStyle(styleName)) {
                styleName = "kompass_classic";
            }
        } else {
            styleName = mapController.getStyleName();
            if (TextUtils.isEmpty(styleName) || !GeoUtils.isValidStyle(styleName)) {
                styleName = "kompass_topo";
            }
        }
        return styleName;
    }

    @Override
    public void setMapZoom(double zoomLevel) {
        mapController.setZoom(zoomLevel);
    }

    @Override
    public void updateLocation(final Location location, final boolean animated) {
        // A null location keeps the previously stored one. With animated set and a null location,
        // the stored location is replayed. Without animated, the controller is not called, but a
        // non-null location is still stored.
        if (location != null) {
            lastLocation = location;
        }

        if (animated && location != null) {
            // The controller takes longitude before latitude.
            mapController.updateLocation(location.getLongitude(), location.getLatitude(), location.getAltitude());
        } else if (animated && lastLocation != null) {
            mapController.updateLocation(lastLocation.getLongitude(), lastLocation.getLatitude(), lastLocation.getAltitude());
        }
    }

    @Override
    public Observable addMapToServer(final OfflineMapDb offlineMapDb) {
        if (!loggedInUser.isUserLoggedIn()) {
            return Observable.error(new IllegalStateException("User not loggedIn"));
        }

        if (TextUtils.isEmpty(offlineMapDb.getServerId())) {
            return Observable.error(new IllegalStateException("Map without server id"));
        }

        String userId = loggedInUser.getLoggedInUser().getId();
        AddMapBody body = new AddMapBody(userId, offlineMapDb.getName(), offlineMapDb.getServerId());
        try {
            // A product id that is not a number is sent as 0. Example: "12" gives 12, while null
            // or "abc" gives 0.
            body.setProductId(Integer.parseInt(offlineMapDb.getProductId()));
        } catch (NumberFormatException e) {
            body.setProductId(0);
        }
        body.setTourId(offlineMapDb.getTourId());

        return apiService.sendMapToServer(body.toMapServerObject(), userId)
                .doOnNext(response -> saveMapFromResponse(offlineMapDb, (GeneralProductMapResponse) response));
    }

    /**
     * Sets whether the map's compass is enabled or disabled.
     *
     * @param compassEnabled - boolean used to enable or disable the compass
     */
    @Override
    public void setMapCompassEnabled(boolean compassEnabled) {
        mapController.setCompassEnabled(compassEnabled);
    }

    @Override
    public boolean isMapCompassEnabled() {
        return mapController.isCompassEnabled();
    }

    @Override
    public void setMapStyle(String styleName) {
        mapController.setStyle(styleName);
    }

    /**
     * gets the center of the map, or the default coordinate when none is stored
     *
     * @return LatLng of the map's center
     */
    @Override
    public LatLng getCenterCoordinate() {
        LatLng center = mapController.getCenter();
        if (center.getLongitude() == 0 && center.getLatitude() == 0) {
            // set default coordinate
            return new LatLng(configFile.getDefaultCoordinate().getLatitude(),
                    configFile.getDefaultCoordinate().getLongitude());
        }
        return center;
    }

    @Override
    public void setMapCenter(LatLng value) {
        mapController.setCenter(value);
    }


    @Override
    public Single markMapDownloaded(long mapId) {
        return mapDatabase.markOfflineMapDownloaded(mapId);
    }

    @Override
    public Single fetchServerMaps() {
        if (!loggedInUser.isUserLoggedIn()) {
            return Single.error(new UserNotLoggedInException());
        }
        final String userId = loggedInUser.getLoggedInUser().getId();
        // userId is captured now, and syncUserMaps compares it with the user logged in when the
        // response arrives.
        return apiService.fetchSession()
                .doOnError(throwable -> logUserMapsError((Throwable) throwable))
                .doOnSuccess(userMapsData -> syncUserMaps(userId, (UserMapsData) userMapsData));
    }

    @Override
    public Observable updateMapOnServer(final OfflineMapDb offlineMapDb) {
        if (!loggedInUser.isUserLoggedIn()) {
            return Observable.error(new IllegalStateException("User not loggedIn"));
        }
        final String userId = loggedInUser.getLoggedInUser().getId();
        final UserMapsResponse.MultiPolygon polygon = new UserMapsResponse.MultiPolygon();
        polygon.setCoordinates(GeoUtils.toPolygonCoordinates(offlineMapDb.getMapBounds()));
        polygon.setType("MultiPolygon");
        final AddMapBody body = new AddMapBody(userId, polygon, offlineMapDb.getName(),
                offlineMapDb.getServerId(), offlineMapDb.getProductId(), offlineMapDb.getTourId());
        return apiService.sendMapToServer(body.toMapServerObject(), userId)
                .doOnNext(response -> saveMapResponse(offlineMapDb, (GeneralProductMapResponse) response));
    }

    @Override
    public Single saveMap(final OfflineMapDb offlineMapDb) {
        return mapDatabase.insertOfflineMap(offlineMapDb);
    }

    @Override
    public Observable createMapsObservable() {
        if (!loggedInUser.isUserLoggedIn()) {
            return Observable.error(new UserNotLoggedInException());
        }
        final String userId = loggedInUser.getLoggedInUser().getId();
        // userId is read at call time, before the emitter is created.
        return Observable.create(emitter -> fetchUserMaps(userId, emitter));
    }

    @Override
    public void setMapCenterZoom(LatLng position, double zoomLevel) {
        mapController.setCenterZoom(position, zoomLevel);
    }

    @Override
    public void setMapDropped(OfflineMapDb value, boolean dropped) {
        mapDatabase.setOfflineMapDeletedFromProfile(value.getId(), dropped);
        if (dropped) {
            if (TextUtils.isEmpty(value.getServerId())) {
                mapDatabase.deleteOfflineMapById(value.getId());
            } else {
                syncLoggedInUserMaps();
            }
        }
    }

    @Override
    public void setMapScrollEnabled(boolean scrollEnabled) {
        mapController.setScrollEnabled(scrollEnabled);
    }

    @Override
    public Observable sendMapToServer(final String mapServerId) {
        return apiService.sendMapToServer(new GeneralSendMapToServerBody(mapServerId),
                loggedInUser.getLoggedInUser().getId());
    }

    @Override
    public void setMapRotateEnabled(boolean rotateEnabled) {
        mapController.setRotateEnabled(rotateEnabled);
    }

    @Override
    public boolean isMapRotateEnabled() {
        return mapController.isRotateEnabled();
    }

    @Override
    public Single getMapByName(final String mapProductId) {
        return mapDatabase.queryMapsByProductId(mapProductId);
    }

    private static GeneralProductMapResponse createErrorProductResponse(int errorCode, Throwable throwable) {
        final AddMapResponse response = new AddMapResponse();
        response.setCode(errorCode);
        return response.toAddProductResponse();
    }

    @Override
    public ArrayList getPendingList() {
        return pendingList;
    }

    @Override
    public void resetLastUpdate() {
        lastUpdate = 0;
    }

    @Override
    public OfflineMapDb getMapById(long mapId) {
        return mapRepository.getOfflineMap(mapId);
    }

    @Override
    public List getAllMaps() {
        if (loggedInUser.isUserLoggedIn()) {
            return mapRepository.getRecordsByTour(loggedInUser.getLoggedInUser().getId());
        }
        return null;
    }

    @Override
    public boolean isMapFilterEnabled() {
        return mapController.isFilterEnabled();
    }

    @Override
    public double getMinZoom() {
        return configFile.getMinZoom();
    }

    @Override
    public Observable getCameraPositionOffline() {
        LatLng center = mapController.getCenterOffline();
        float zoom;
        // Same fallback as getCameraPosition, but read from the offline center and offline zoom.
        if (center.getLongitude() == 0 && center.getLatitude() == 0) {
            // set default coordinate
            center = new LatLng(configFile.getDefaultCoordinate().getLatitude(),
                    configFile.getDefaultCoordinate().getLongitude());
            zoom = configFile.getDefaultZoom();
        } else {
            zoom = mapController.getZoomOffline();
        }

        CameraPosition position = new CameraPosition.Builder()
                .target(center)
                .zoom(zoom)
                .build();
        return Observable.just(position);
    }

    @Override
    public boolean isMapLoaded() {
        return mapController.isLoaded();
    }

    @Override
    public Location getLastKnownLocation() {
        if (lastLocation != null) {
            return lastLocation;
        } else {
            return mapController.getLastLocation();
        }
    }

    /**
     * Failure means the code equals unknownId or the response is not successful. Only success
     * touches the database.
     */
    private void handleSendMapResult(int unknownId,
                                     final OfflineMapDb offlineMapDb,
                                     final GeneralProductMapResponse body) {
        if (body.getCode() == unknownId || !body.isSuccess()) {
            Timber.d("map sent Failed");
        } else {
            updateMapFromResponse(body, offlineMapDb);
            Timber.d("map sent");
        }
    }

    /**
     * Returns one four-element list of doubles per bound of each matching map, and an empty list
     * when logged out. Non-premium users only get maps flagged as product offline maps. Example:
     * two matching maps with two bounds each give four lists. Records that are null or have no
     * style type are skipped.
     */
    public List getMapBoundsForStyle(String mapStyle, Boolean premium) {
        List<List> coordinates = new ArrayList<>();
        if (!loggedInUser.isUserLoggedIn()) {
            return coordinates;
        }
        final String userId = loggedInUser.getLoggedInUser().getId();
        List<OfflineMapDb> maps = mapRepository.getRecordsByTour(userId);
        for (OfflineMapDb offlineMapDb : maps) {
            if (offlineMapDb == null || offlineMapDb.getMapStyleType() == null) {
                continue;
            }
            boolean isPermitted;
            if (loggedInUser.isUserPremium()) {
                isPermitted = true;
            } else {
                isPermitted = offlineMapDb.isProductOfflineMap();
            }
            if (offlineMapDb.getMapStyleType().equals(mapStyle) && isPermitted) {
                List<LatLngBounds> boundsList = GeoUtils.toLatLngBounds(offlineMapDb.getMapBounds());
                if (!AppUtils.isEmptyList(boundsList)) {
                    for (LatLngBounds bounds : boundsList) {
                        // corner coordinates of each bound
                        List<Double> corners = new ArrayList<>();
                        corners.add(bounds.getSouthWest().getLongitude());
                        corners.add(bounds.getSouthWest().getLatitude());
                        corners.add(bounds.getNorthEast().getLongitude());
                        corners.add(bounds.getNorthEast().getLatitude());
                        if (!AppUtils.isEmptyList(corners)) {
                            coordinates.add(corners);
                        }
                    }
                }
            }
        }
        return coordinates;
    }

    @Override
    public boolean isMapVisible() {
        return mapController.isVisible();
    }

    @Override
    public void setMapVisible(boolean visible) {
        mapController.setVisible(visible);
    }

    @Override
    public Observable createMapByIdObservable(long mapId) {
        return Observable.create(emitter -> deleteOfflineRegion(mapId, emitter));
    }

    @Override
    public void storeUserMap(UserMapsResponse.UserMap userMap) {
        if (!loggedInUser.isUserLoggedIn()) {
            throw new IllegalStateException();
        }
        final RealmList bounds = convertMapBounds(userMap);
        final OfflineMapDb offlineMapDb = createOfflineMapDb(userMap, bounds);
        offlineMapDb.setId(userMap.getNumberId());
        offlineMapDb.setProductId(userMap.getProductId());
        offlineMapDb.setUserId(loggedInUser.getLoggedInUser().getId());
        mapDatabase.updateOfflineMap(offlineMapDb);
    }

    @Override
    public Single removeMapFromServer(final String mapServerId) {
        if (!loggedInUser.isUserLoggedIn()) {
            return Single.error(new IllegalStateException("User not logged In"));
        }
        final String userId = loggedInUser.getLoggedInUser().getId();
        return mapDatabase.queryOfflineMaps(userId, mapServerId);
    }

    @Override
    public Single saveProductMap(GeneralProductMapResponse body) {
        // Throws IllegalStateException when logged out instead of returning an error stream.
        if (!loggedInUser.isUserLoggedIn()) {
            throw new IllegalStateException();
        }
        final RealmList bounds = convertMapBounds(body.getMapAreas());
        final OfflineMapDb offlineMapDb = createOfflineMapDb(body.getMapAreas(), bounds);
        offlineMapDb.setId(body.getMapAreas().getNumberId());
        offlineMapDb.setProductId(body.getMapAreas().getProductId());
        offlineMapDb.setUserId(loggedInUser.getLoggedInUser().getId());
        return mapDatabase.saveOfflineMapAsync(offlineMapDb);
    }

    @Override
    public void clearPendingList() {
        if (pendingList != null) {
            pendingList.clear();
            pendingList = null;
        }
    }

    @Override
    public Location getLocationOrDefault() {
        // Only latitude and longitude come from config; all other fields are left unset.
        Location location = getLastKnownLocation();
        if (location == null) {
            location = new Location("");
            location.setLatitude(configFile.getDefaultCoordinate().getLatitude());
            location.setLongitude(configFile.getDefaultCoordinate().getLongitude());
        }
        return location;
    }

    @Override
    public void setMapInteractive(boolean interactive) {
        mapController.setInteractive(interactive);
    }

    /**
     * Turns the nested server coordinates (list of polygons, each a list of rings, each a list of
     * points) into one bounding box per ring. Rings of two or fewer points are skipped. Example: a
     * 4-point ring gives one bound and a 2-point ring gives none. Each point must be a Double[] of
     * at least two values, and indexes 0 and 1 are passed to latLngOf in that order.
     */
    private RealmList convertMapBounds(final UserMapsResponse.UserMap map) {
        RealmList bounds = new RealmList<>();
        if (map.getGeoData() != null && !AppUtils.isEmptyList(map.getGeoData().getCoordinates())) {
            for (List boundMap : map.getGeoData().getCoordinates()) {
                if (!AppUtils.isEmptyList(boundMap)) {
                    for (List multiPoly : (List<List>) boundMap) {
                        if (!AppUtils.isEmptyList(multiPoly) && multiPoly.size() > 2) {
                            final LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
                            for (Double[] poly : (List<Double[]>) multiPoly) {
                                latLngBuilder.include(GeoUtils.latLngOf(poly[0], poly[1]));
                            }

                            bounds.add(GeoUtils.toMapBoundDb(latLngBuilder.build()));
                        }
                    }
                }
            }
        }
        return bounds;
    }

    /**
     * Copies server fields into a new record but sets neither user id nor tour id; callers set
     * those. The layer URL is set only when the map has a layer.
     */
    private OfflineMapDb createOfflineMapDb(UserMapsResponse.UserMap map, RealmList bounds) {
        final OfflineMapDb offlineMapDb = new OfflineMapDb();
        offlineMapDb.setId(map.getNumberId());
        offlineMapDb.setServerId(map.getId());
        offlineMapDb.setMapBounds(bounds);
        offlineMapDb.setName(map.getName());
        offlineMapDb.setProductId(map.getProductId());
        offlineMapDb.setType(map.getType());
        offlineMapDb.setOverlay(map.getOverlay());
        offlineMapDb.setCoverUrl(map.getCoverUrl());
        offlineMapDb.setMapArea(map.getArea());
        offlineMapDb.setMapMemory(map.getMemory());
        offlineMapDb.setCreatedAt(map.getCreatedAt());
        offlineMapDb.setDescription(map.getDescription());
        offlineMapDb.setStaticMapImageUrl(map.getStaticMapImageUrl());
        if (map.getMapLayer() != null) {
            offlineMapDb.setMapLayerURL("https://map.mapvendor.example/mapbox/config/" + map.getMapLayer());
            Timber.tag("test_download_map").d("%s : map layer %s", map.getName(), map.getMapLayer());
        }
        offlineMapDb.setMapStyleType(map.getMapStyleType());
        return offlineMapDb;
    }

    private boolean isCurrentUser(final String userId) {
        return loggedInUser.isUserLoggedIn() && loggedInUser.getLoggedInUser().getId().equals(userId);
    }

    /**
     * Throws when logged out. The tour id comes from the response, and the record built from it
     * replaces the old one.
     */
    private void updateMapFromResponse(GeneralProductMapResponse body, final OfflineMapDb oldOfflineMap) {
        if (!loggedInUser.isUserLoggedIn()) {
            throw new IllegalStateException();
        }
        final RealmList bounds = convertMapBounds(body.getMapAreas());
        final OfflineMapDb offlineMapDb = createOfflineMapDb(body.getMapAreas(), bounds);
        offlineMapDb.setId(body.getMapAreas().getNumberId());
        offlineMapDb.setProductId(body.getMapAreas().getProductId());
        offlineMapDb.setTourId(body.getMapAreas().getTourId());
        offlineMapDb.setUserId(loggedInUser.getLoggedInUser().getId());
        mapDatabase.replaceOfflineMap(offlineMapDb, oldOfflineMap);
    }

    /**
     * Only one run may be active: while the shared subscriber is not disposed, new calls return at
     * once. The subscriber is created once and reused after that.
     */
    private void deleteMaps(final List<OfflineMapDb> serverMaps, final String userId) {
        // skip while a previous delete run is still active
        if (deleteSubscriber != null && !deleteSubscriber.isDisposed()) {
            return;
        }
        if (deleteSubscriber == null) {
            deleteSubscriber = new DisposableObserverBase<Boolean>() {
                @Override
                public void onNext(Boolean isDeleted) {
                    super.onNext(isDeleted);
                    Timber.d("DeletingCompleted");
                }
            };
        }

        if (isCurrentUser(userId) && !AppUtils.isEmptyList(serverMaps)) {
            final List<Observable<BaseNetworkModel>> unauthorizedCalls = new ArrayList<>(serverMaps.size());
            for (final OfflineMapDb offlineMapDb : serverMaps) {
                // Each per-map call maps its error to a model with code -1. A single failure is
                // then recorded as a failed delete and does not stop the other calls.
                unauthorizedCalls.add(apiService.requestPasswordReset(userId, offlineMapDb.getServerId())
                        .onErrorReturn(throwable -> createErrorNetworkModel(-1, (Throwable) throwable))
                        .doOnNext(model -> handleDeleteMapResult(-1, offlineMapDb, (BaseNetworkModel) model)));
            }
            // The zip fires only after every per-map call has produced a result, and it always
            // yields TRUE whatever the individual outcomes were.
            Observable.zip(unauthorizedCalls, objects -> alwaysTrue(objects))
                    .subscribeOn(Schedulers.io())
                    .subscribe(deleteSubscriber);
        }
    }

    private static GeneralProductMapResponse createFailedProductResponse(int unknownId, Throwable throwable) {
        final AddMapResponse response = new AddMapResponse();
        response.setCode(unknownId);
        return response.toAddProductResponse();
    }

    private static Boolean alwaysTrue(Object[] objects) {
        return Boolean.TRUE;
    }

    private static BaseNetworkModel createErrorNetworkModel(int unknownId, Throwable throwable) {
        final BaseNetworkModel networkModel = new BaseNetworkModel();
        networkModel.setCode(unknownId);
        Timber.i(throwable);
        return networkModel;
    }


    /**
     * The local record is removed only when the server reports success.
     */
    private void handleDeleteMapResult(int unknownId,
                                       final OfflineMapDb offlineMapDb,
                                       final BaseNetworkModel body) {
        if (body.getCode() == unknownId || !body.isSuccess()) {
            Timber.d("DeletedMapPermanently Failed");
        } else {
            mapDatabase.deleteOfflineMapById(offlineMapDb.getId());
            Timber.d("DeletedMapPermanently");
        }
    }

    /**
     * The user id is read when the response arrives, not when the request was sent.
     */
    private void handleAddMapResult(int unknownId,
                                    final GeneralProductMapResponse body) {
        if (body.getCode() == unknownId || !body.isSuccess()) {
            Timber.d("map sent Failed");
        } else {
            final RealmList bounds = convertMapBounds(body.getMapAreas());
            final OfflineMapDb offlineMapDb = createOfflineMapDb(body.getMapAreas(), bounds);

            offlineMapDb.setId(body.getMapAreas().getNumberId());
            offlineMapDb.setProductId(body.getMapAreas().getProductId());
            offlineMapDb.setUserId(loggedInUser.getLoggedInUser().getId());
            mapDatabase.saveOfflineMapNotDownloaded(offlineMapDb);
            Timber.d("map sent");
        }
    }

    private void saveMapFromResponse(OfflineMapDb oldOfflineMap, final GeneralProductMapResponse response) {
        updateMapFromResponse(response, oldOfflineMap);
    }

    private void saveMapResponse(final OfflineMapDb offlineMapDb, GeneralProductMapResponse body) {
        updateMapFromResponse(body, offlineMapDb);
    }

    private void deleteOfflineRegion(long mapId, ObservableEmitter emitter) {
        offlineManager.listOfflineRegions(new RegionDeleteCallback(this, mapId, emitter));
    }

    /**
     * Stored maps are read before the offline regions are listed, and they are the only ones
     * matched against the regions.
     */
    private void fetchUserMaps(final String userId, ObservableEmitter emitter) {
        final List<OfflineMapDb> maps = mapRepository.getRecordsByTour(userId);
        offlineManager.listOfflineRegions(new DownloadedRegionsCallback(this, maps, userId, emitter));
    }

    private static void logUserMapsError(Throwable throwable) {
        Timber.i("error for getUserMaps");
    }

    /**
     * Drops the result when the user has changed since the request or when the server list is
     * empty, so an empty list leaves local data untouched. Maps already stored for the user are
     * rebuilt without a user id, and new ones get the current user id.
     */
    private void syncUserMaps(final String userId, UserMapsData userMapsData) {
        Timber.tag("test_download_map").d("success for getUserMaps");
        if (loggedInUser.isUserLoggedIn() && !AppUtils.isEmptyList(userMapsData.getMapList())) {
            final String currentUserId = loggedInUser.getLoggedInUser().getId();
            if (!currentUserId.equals(userId)) {
                return;
            }
            final List<OfflineMapDb> foundMaps = new ArrayList<>();
            final List<OfflineMapDb> insertMaps = new ArrayList<>();
            for (UserMapsResponse.UserMap userMap : userMapsData.getMapList()) {
                final RealmList bounds = convertMapBounds(userMap);
                // The lookup uses the server id together with the current user, so the same server
                // map under another user counts as not found.
                final boolean found = mapDatabase.isMapDownloaded(userMap.getId(), currentUserId);

                if (found) {
                    foundMaps.add(createOfflineMapDb(userMap, bounds));
                    Timber.i("Map Exists");
                } else {
                    final OfflineMapDb offlineMapDb = createOfflineMapDb(userMap, bounds);
                    offlineMapDb.setUserId(currentUserId);
                    insertMaps.add(offlineMapDb);
                    Timber.i("Map inserted");
                }
            }

            // New records are saved first, then the full server list and the found maps are passed
            // on, in that order.
            mapDatabase.saveOfflineMaps(insertMaps);
            mapDatabase.deleteOfflineMaps(userMapsData.getMapList());
            mapDatabase.removeOfflineMaps(foundMaps);
        }
    }

    /**
     * Deletes every offline region whose model id equals mapId, not just the first one. Regions
     * whose model cannot be built are skipped.
     */
    class RegionDeleteCallback implements OfflineManager.ListOfflineRegionsCallback {
        final ObservableEmitter emitter;
        final long mapId;

        RegionDeleteCallback(OfflineMapManager manager, long mapId, ObservableEmitter emitter) {
            this.mapId = mapId;
            this.emitter = emitter;
        }

        @Override
        public void onList(OfflineRegion[] offlineRegions) {
            for (final OfflineRegion region : offlineRegions) {
                final OfflineRegionModel model = OfflineRegionModel.getModel(region.getMetadata());
                if (model == null) {
                    continue;
                }
                if (model.getId() == mapId) {
                    Timber.i("MAP NAME for delete: %s", model.getName());
                    region.delete(new OfflineRegion.OfflineRegionDeleteCallback() {
                        @Override
                        public void onDelete() {
                            Timber.i("Deleted map: %s", model.getName());
                        }

                        @Override
                        public void onError(String error) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
                                    .recordException(new IllegalStateException(error));
                        }
                    });
                }
            }
            // TRUE is emitted once the list has been walked, even if no region matched or the
            // deletes are still running. Failed deletes go only to Crashlytics.
            emitter.onNext(Boolean.TRUE);
        }

        @Override
        public void onError(String error) {
            // A listing failure is reported as FALSE, not as a stream error, unlike
            // DownloadedRegionsCallback.
            emitter.onNext(Boolean.FALSE);
        }
    }

    /**
     * Sorts the offline regions by the stored map with the same id: downloaded maps go to one list
     * and the rest to the in-progress list. Regions with no stored map, or whose model cannot be
     * built, land in neither.
     */
    class DownloadedRegionsCallback implements OfflineManager.ListOfflineRegionsCallback {
        final List storedMaps;
        final OfflineMapManager manager;
        final ObservableEmitter emitter;
        final String userId;
        private List downloadedModels;
        private List inProgressModels;
        private List downloadedRegions;
        private List regionsInProgress;
        private OfflineMapsWrapper offlineMapsWrapper;


        DownloadedRegionsCallback(OfflineMapManager manager,
                                  List storedMaps,
                                  String userId,
                                  ObservableEmitter emitter) {
            this.manager = manager;
            this.storedMaps = storedMaps;
            this.userId = userId;
            this.emitter = emitter;

            downloadedRegions = new ArrayList<>();
            regionsInProgress = new ArrayList<>();
            offlineMapsWrapper = new OfflineMapsWrapper();
        }


        @Override
        public void onList(OfflineRegion[] offlineRegions) {
            for (OfflineRegion offlineRegion : offlineRegions) {
                final OfflineRegionModel model = OfflineRegionModel.getModel(offlineRegion.getMetadata());
                if (model == null) {
                    continue;
                }

                for (Object obj : storedMaps) {
                    final OfflineMapDb value = (OfflineMapDb) obj;
                    if (value.getId() == model.getId()) {
                        if (value.isDownloaded()) {
                            downloadedRegions.add(offlineRegion);
                        } else {
                            regionsInProgress.add(offlineRegion);
                        }
                        break;
                    }
                }
            }
            offlineMapsWrapper.setDownloadedMaps(downloadedRegions);
            offlineMapsWrapper.setMapsInProgress(regionsInProgress);
            downloadedModels = new ArrayList<>(downloadedRegions.size());
            inProgressModels = new ArrayList<>(regionsInProgress.size());

            // ids not matched between stored maps and offline regions
            final List<Long> delIds = new ArrayList<>();
            if (!AppUtils.isEmptyList(storedMaps)) {
                for (Object obj : storedMaps) {
                    final OfflineMapDb value = (OfflineMapDb) obj;
                    delIds.add(value.getId());
                }
            }
            for (OfflineRegion region : (List<OfflineRegion>) downloadedRegions) {
                final OfflineRegionModel model = OfflineRegionModel.getModel(region.getMetadata());
                if (model == null) {
                    continue;
                }

                downloadedModels.add(model);
                if (!AppUtils.isEmptyList(storedMaps)) {
                    // Every region in these lists was matched to a stored map in the first loop,
                    // so the add-if-absent is always undone by the removal below and only the
                    // removal counts.
                    if (!delIds.contains(model.getId())) {
                        delIds.add(model.getId());
                    }
                    for (Object mapDb : storedMaps) {
                        final OfflineMapDb value = (OfflineMapDb) mapDb;
                        if (value.getId() == model.getId()) {
                            delIds.remove(Long.valueOf(model.getId()));
                        }
                    }
                }
            }
            for (OfflineRegion region : (List<OfflineRegion>) regionsInProgress) {
                final OfflineRegionModel model = OfflineRegionModel.getModel(region.getMetadata());
                if (model == null) {
                    continue;
                }

                inProgressModels.add(model);
                if (!AppUtils.isEmptyList(storedMaps)) {
                    if (!delIds.contains(model.getId())) {
                        delIds.add(model.getId());
                    }
                    for (Object mapDb : storedMaps) {
                        final OfflineMapDb value = (OfflineMapDb) mapDb;
                        if (value.getId() == model.getId()) {
                            delIds.remove(Long.valueOf(model.getId()));
                        }
                    }
                }
            }
            // The leftover ids go to fetchOfflineMaps, and the emitter gets the wrapper only after
            // that step finishes, in RegionsSavedCallback.
            manager.mapDatabase.fetchOfflineMaps(delIds).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RegionsSavedCallback(this));
        }

        @Override
        public void onError(String error) {
            // Listing failure ends the stream with ReadingOfflineRegionsException.
            emitter.onError(new ReadingOfflineRegionsException());
        }

        /**
         * isSaved is not read. The user's maps are read only after fetchOfflineMaps has finished,
         * so they reflect that step.
         */
        class RegionsSavedCallback extends DisposableSingleObserver<Boolean> {
            final DownloadedRegionsCallback parent;

            RegionsSavedCallback(DownloadedRegionsCallback parent) {
                this.parent = parent;
            }

            @Override
            public void onSuccess(Boolean isSaved) {
                List mapsToDelete = parent.manager.mapDatabase.getMapsByUser(parent.userId);
                parent.offlineMapsWrapper.setMapsNotInitialized(mapsToDelete);

                parent.offlineMapsWrapper.setOfflineModels(parent.downloadedModels);
                parent.offlineMapsWrapper.setOfflineModelsInProgress(parent.inProgressModels);
                parent.emitter.onNext(parent.offlineMapsWrapper);
            }
        }
    }

    @Override
    public double getZoomLevel() {
        return ((CameraPosition) getCameraPosition().blockingFirst()).zoom;
    }

    @Override
    public double getBearing() {
        return ((CameraPosition) getCameraPosition().blockingFirst()).bearing;
    }
}
