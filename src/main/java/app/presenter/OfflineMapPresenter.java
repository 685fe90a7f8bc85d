package app.presenter;

import eu.ixmero.kompass.R;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import android.net.Uri;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.Style;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.interactor.GpxUploader;
import app.interactor.ImageLoader;
import app.map.GetLastMapPositionInteractor;
import app.map.GetUserMapsLayerUseCase;
import app.map.LoadOfflineRegionBoundsUseCase;
import app.map.LoadUserOfflineMapsUseCase;
import app.map.MapCacheInteractor;
import app.map.SaveMapStyleUseCase;
import app.map.SendNewBoundariesUseCase;
import app.map.ui.MapLayer;
import app.map.ui.MapStyleSettings;
import app.network.ErrorHandler;
import app.repository.MapRepository;
import app.repository.PublicRepository;
import app.service.DownloadMapService;
import app.tour.upload.DelayedRefreshUseCase;
import app.tour.upload.ListToursUseCase;
import app.tour.upload.LocationUseCase;
import app.tour.upload.NearbyUseCase;
import app.tour.upload.TourDbSource;
import app.ui.TourPlanningView;
import app.usecase.UserMapsTask;
import app.usecase.GeoSearchPresenter;
import app.usecase.GetUserMapsUseCase;
import app.usecase.LocationTask;
import app.usecase.MarkMapDownloadedUseCase;
import app.usecase.MapSizeTask;
import app.usecase.SaveMapUseCase;
import app.usecase.TourDetailsUseCase;
import app.usecase.TourOrderUseCase;
import app.usecase.UpdateTourUseCase;
import app.util.DeviceUtils;
import app.widget.WaypointListView;
import app.download.DownloadProgressEvent;
import app.util.AppUtils;
import app.util.EventBusUtils;
import eu.ixmero.kompass.model.DownloadState;
import eu.ixmero.kompass.model.OfflineMapsWrapper;
import eu.ixmero.kompass.model.OfflineRegionModel;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import offline.OfflineDownloadManager;
import events.MapsNotMigratedEvent;
import ui.list.DisposableObserverBase;
import ui.list.DisposableSingleObserver;
import eu.ixmero.kompass.model.FetchProductDetailsModel;
import eu.ixmero.kompass.model.FetchingToursModel;
import eu.ixmero.kompass.model.GeoData;
import eu.ixmero.kompass.model.MainTourDetailsModel;
import eu.ixmero.kompass.model.SearchLocationResult;
import eu.ixmero.kompass.model.SearchToursQuery;
import eu.ixmero.kompass.model.TourDetailsResponse;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.LocationDb;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.model.db_models.WaypointDb;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import timber.log.Timber;

/**
 * Presenter of the map tab, the concrete end of the tour planner chain (TourPlanner, then
 * LiveServicePresenter): the map's style and camera, the place search, the tours around the map's
 * last position, the points of interest, and the offline map shown on the map. Planning, routing and
 * the live positions are the base classes' work; the interactors are set by
 * OfflineMapPresenterInjector.
 */
public class OfflineMapPresenter extends LiveServicePresenter {

    /** How many tours around the position are shown on the map. */
    private static final int NEARBY_TOURS_LIMIT = 50;

    /** Base URL of the map styles; a style's name is appended to it. */
    final String mapStyleUrl;

    private final CompositeDisposable disposables = new CompositeDisposable();

    TourOrderUseCase databaseProductToursInteractor;
    MapCacheInteractor mapCacheInteractor;
    DownloadMapService downloadMapService;
    NearbyUseCase fetchAltitudeInteractor;
    ListToursUseCase fetchNavigatedTourDetailsInteractor;
    LocationUseCase locationInteractor;
    GeoSearchPresenter dataByReverseGeoCodingInteractor;
    GetLastMapPositionInteractor lastMapPositionInteractor;
    LocationTask locationsBySearchTermInteractor;
    MapSizeTask mapDownloadSizeFromService;
    LoadOfflineRegionBoundsUseCase mapsForMigrationInteractor;
    UserMapsTask offlineMapsInteractor;
    GetUserMapsUseCase userMapsInteractor;
    GetUserMapsLayerUseCase userMapsLayerInteractor;
    LoadUserOfflineMapsUseCase offlineMapsNotMigratedInteractor;
    SaveMapStyleUseCase saveJsonMapStyleInteractor;
    SendNewBoundariesUseCase sendNewBoundariesToServerInteractor;
    SaveMapUseCase sendNewMapAreaDownloadedInteractor;
    MarkMapDownloadedUseCase setMapDownloadedInteractor;
    TourDbSource simpleTourInteractor;
    DelayedRefreshUseCase tourInProgressInteractor;

    /**
     * The planner's sources: the map's state and position, the server's data (routing, geocoding,
     * points of interest), its error texts, and the routing, GPX import, tour saving and POI refresh
     * use cases.
     */
    public OfflineMapPresenter(MapRepository mapRepository, PublicRepository publicRepository, ErrorHandler errorHandler,
                               Context context, String mapStyleUrl, ImageLoader routingService, GpxUploader routeTask,
                               UpdateTourUseCase tourSaver, WaypointListView poiRefresh) {
        this.locationProvider = mapRepository;
        this.routingProvider = publicRepository;
        this.tourRepository = errorHandler;
        this.context = context;
        this.mapStyleUrl = mapStyleUrl;
        this.routingService = routingService;
        this.routeTask = routeTask;
        this.tourSaver = tourSaver;
        this.waypointView = poiRefresh;
    }

    private boolean slopeLayerEnabled;
    private boolean navigationMode;
    private String navigationType;
    private boolean liveServiceEnabled;
    private boolean userHikingMapsDisplayed;
    private boolean userBikeMapsDisplayed;
    private OfflineMapDb offlineMap;
    /** The size of the visible area's map, in kilobytes, and the map that downloads from here. */
    private double downloadSizeKb;
    private Long activeDownload;
    private boolean migrationRunning;
    private boolean offlineMode = OfflineDownloadManager.isOfflineMode();
    private OfflineMapsWrapper offlineMaps;

    @Override
    public void disposeInteractors() {
        disposables.clear();
        EventBusUtils.unregisterSafely(this);
    }

    /**
     * Loads the points of interest in the map's visible area (the live service presenter's work);
     * refreshPoiMarkers fetches them from the server again when the stored ones are a day old.
     */
    @Override
    public void showPoiMarkers() {
        TourPlanningView view = getView();
        bounds = view == null ? null : view.getVisibleBounds();
        showSaveDialog();
    }

    @Override
    public void refreshPoiMarkers() {
        startTracking();
    }

    // ---------------------------------------------------------------------------------------------
    // Map style

    @Override
    public Style.Builder createStyleBuilder2(Context context) {
        return createMapStyleBuilder(getSelectedStyleName(), context);
    }

    @Override
    public Style.Builder createMapStyleBuilder(String style, Context context) {
        return new Style.Builder().fromUri(mapStyleUrl + style);
    }

    public String getSelectedStyleName() {
        return locationProvider.getMapStyleName();
    }

    public void saveSelectedStyle(String styleName) {
        locationProvider.setMapStyle(styleName);
    }

    public MapLayer getSelectedMapLayer() {
        return new MapLayer(getSelectedStyleName());
    }

    /** The classic layer is a pro layer. */
    public boolean isClassicMapAllowed() {
        return hasProAccess();
    }

    public boolean hasProAccess() {
        return userRepository != null && userRepository.isPremium();
    }

    public boolean isSlopeLayerEnabled() {
        return slopeLayerEnabled;
    }

    public void setSlopeLayerEnabled(boolean enabled) {
        slopeLayerEnabled = enabled;
    }

    /**
     * The overlay of the user's hiking maps: their areas drawn over the map style in use.
     */
    public void setOverlayLayerEnabled(boolean enabled) {
        userHikingMapsDisplayed = enabled;
        if (enabled) {
            loadUserMapsLayer("hike");
        }
    }

    /**
     * The overlay of the user's bike maps.
     */
    public void setExtraLayerEnabled(boolean enabled) {
        userBikeMapsDisplayed = enabled;
        if (enabled) {
            loadUserMapsLayer("bike");
        }
    }

    /**
     * Asks the map style server for the style in use with the user's map areas of this kind as
     * its overlay, keeps it, and has the map load it.
     */
    private void loadUserMapsLayer(String mapLayerType) {
        List<Object> areas = new ArrayList<>();
        List maps = locationProvider.getAllMaps();
        if (maps != null) {
            for (Object map : maps) {
                LatLngBounds bounds = ((OfflineMapDb) map).getLatLngBounds();
                if (bounds != null) {
                    areas.add(Arrays.asList(bounds.getLonWest(), bounds.getLatSouth(), bounds.getLonEast(), bounds.getLatNorth()));
                }
            }
        }
        userMapsLayerInteractor.execute(new MapStyleObserver(this, mapLayerType),
                GetUserMapsLayerUseCase.UserMapsLayerParams.Companion.create(getSelectedStyleName(), mapLayerType, areas));
    }


    /** Opens the map's layer sheet. */
    public void showMapLayer() {
        postToView(TourPlanningView::showLayerSheet);
    }

    @Override
    public MapStyleSettings getTourSource() {
        return new MapStyleSettings(getSelectedStyleName(), slopeLayerEnabled, liveServiceEnabled,
                userHikingMapsDisplayed, userBikeMapsDisplayed);
    }

    // ---------------------------------------------------------------------------------------------
    // Camera and location

    /**
     * Moves the map to the position it was left at, or to the configured default position.
     */
    public void restoreCameraPosition() {
        lastMapPositionInteractor.execute(new CameraPositionObserver(this), null);
    }

    public void restoreMapState() {
        restoreCameraPosition();
    }

    /** Stores the map's position and zoom for restoreCameraPosition. */
    @Override
    public void moveCameraTo(LatLng focusPoint, double zoom) {
        if (focusPoint != null) {
            locationProvider.setMapCenterZoom(focusPoint, zoom);
        }
    }

    @Override
    public void setZoomLevel(double zoomLevel) {
        locationProvider.setMapZoom(zoomLevel);
    }

    /**
     * While the map leads to a destination, each new position asks the view for the route again,
     * with the way of travelling it was asked for last.
     */
    @Override
    public void updateLocation(Location location, boolean animate) {
        locationProvider.updateLocation(location, animate);
        String travelType = navigationType;
        if (navigationMode && travelType != null) {
            postToView(view -> view.onTransportDelayed(travelType));
        }
    }

    /** Remembers the way of travelling that the route to the destination is asked for. */
    @Override
    public void addMarker(LatLng position, String travelType) {
        navigationType = travelType;
        super.addMarker(position, travelType);
    }

    @Override
    public Location getLastLocation() {
        return locationProvider.getLastKnownLocation();
    }

    public boolean isLocationPermissionGranted() {
        return DeviceUtils.canUseLocation(context);
    }

    /**
     * The map shows the position: the last known one is shown at once.
     */
    public void onLocationComponentReady() {
        Location location = getLastLocation();
        if (location != null) {
            postViewAction(new LocationAction(location));
        }
    }

    /**
     * A tap on the position's mark moves the map there.
     */
    public void onLocationClicked() {
        Location location = getLastLocation();
        if (location != null) {
            postViewAction(new LocationUpdateAction(location));
        }
    }

    static void showLocationPoint(Location location, TourPlanningView view) {
        view.onLocationUpdate(false, location.getAccuracy(),
                new LatLng(location.getLatitude(), location.getLongitude(), location.getAltitude()));
    }

    static void moveToCurrentLocation(Location location, TourPlanningView view) {
        view.moveToLocation(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    @Override
    public void centerOn(LatLng center) {
        if (center != null) {
            locationProvider.setMapCenter(center);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Tours

    /**
     * The map's first data, before its style is loaded: its position. The tours follow once the
     * map is ready (refreshTours), because they are drawn into the loaded style.
     */
    public void loadInitialData() {
        restoreCameraPosition();
        if (!offlineMode) {
            migrateOfflineMaps();
        }
    }

    /**
     * Downloaded maps of the old format are downloaded again in the new one; the view tells which
     * could not be.
     */
    private void migrateOfflineMaps() {
        if (userRepository == null || !userRepository.isLoggedIn() || !isOnline()) {
            return;
        }
        offlineMapsNotMigratedInteractor.execute(new DisposableObserverBase<List<OfflineMapDb>>() {
            @Override
            public void onNext(List<OfflineMapDb> maps) {
                super.onNext(maps);
                HashMap<String, List<String>> oldMaps = new HashMap<>();
                for (OfflineMapDb map : maps) {
                    if (map.isDownloaded() && !map.isMapMigrated()) {
                        oldMaps.put(String.valueOf(map.getId()), Collections.singletonList(map.getName()));
                    }
                }
                if (!oldMaps.isEmpty()) {
                    migrationRunning = true;
                    EventBusUtils.registerSafely(OfflineMapPresenter.this);
                    downloadMapService.migrate(context, oldMaps);
                }
            }
        }, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapsNotMigratedEvent event) {
        migrationRunning = false;
        postToView(new HashMapCallback(event.getMapsNotMigrated()));
    }

    /** The view tells which maps could not be migrated. */
    static final class NotMigratedMapsMapObserver {
        private NotMigratedMapsMapObserver() {
        }

        static void showNotMigratedMaps(HashMap<?, ?> maps, TourPlanningView view) {
            view.onMigrateOfflineMaps(maps);
        }
    }

    /**
     * Loads the tours nearest to the last known position (or the configured default position) and
     * shows them on the map; in offline mode the map shows the downloaded maps instead.
     */
    public void refreshTours() {
        if (offlineMode) {
            showOfflineMaps();
            return;
        }
        Location location = locationProvider.getLocationOrDefault();
        SearchToursQuery query = new SearchToursQuery();
        query.setOrdering("nearby");
        query.setUserPos(new Gson().toJson(GeoData.getGeoDataWithLocation(location)));
        query.setRadius(-1.0F);
        query.setPage(1);
        query.setLimit(NEARBY_TOURS_LIMIT);
        disposables.add(routingProvider.searchTours(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ArrayList<CollectionItemDb> tours = new ArrayList<>();
                    for (MainTourDetailsModel tour : ((FetchingToursModel) result).getTours()) {
                        tours.add(toCollectionItem(tour));
                    }
                    postToView(new RouteListCallback(tours));
                }, error -> postToView(new ThrowableConsumer((Throwable) error))));
    }

    private static CollectionItemDb toCollectionItem(MainTourDetailsModel tour) {
        CollectionItemDb item = new CollectionItemDb();
        item.setId(tour.getId());
        item.setTitle(tour.getTitle());
        item.setNumber(tour.getNumber());
        item.setDifficulty(String.valueOf(tour.getDifficulty()));
        RealmList<LocationDb> points = new RealmList<>();
        points.addAll(tour.getPoints());
        item.setPoints(points);
        return item;
    }

    @Override
    public void addCollectionItem(CollectionItemDb collectionItem) {
    }

    @Override
    /**
     * The tour map of a product: its tours, in the product's order, on the map.
     */
    public void showProductDetails(FetchProductDetailsModel productModel) {
        if (productModel == null) {
            return;
        }
        databaseProductToursInteractor.execute(new DisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object tours) {
                super.onSuccess(tours);
                postToView(new RouteListCallback(new ArrayList<>((List<CollectionItemDb>) tours)));
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                postToView(new ThrowableConsumer(error));
            }
        }, TourOrderUseCase.TourOrderParams.Companion.create(productModel.getPublishNumber()));
    }

    // ---------------------------------------------------------------------------------------------
    // Place search

    /**
     * Looks the text up as a place name, nearest to the map's position first. Empty text only
     * ends the search.
     */
    public void search(String text) {
        if (text == null || text.isEmpty() || offlineMode) {
            postToView(TourPlanningView::onSearchFinished);
            return;
        }
        locationsBySearchTermInteractor.execute(new SearchLocationObserver(this, text), LocationTask.GeoRequest.of(text, 10));
    }

    @Override
    public void showSearchHint(String text) {
    }

    @Override
    public String getSearchQuery() {
        return "";
    }

    /**
     * Names a point of the map by the place found there (reverse geocoding).
     */
    public void loadPointAddress(LatLng point) {
        dataByReverseGeoCodingInteractor.execute(new ReverseGeoCodeObserver(this),
                GeoSearchPresenter.GeoSearchRequest.of(point.getLongitude(), point.getLatitude()));
    }

    /**
     * The altitude of a point of the map.
     */
    public void loadPointDetails(LatLng point) {
        fetchAltitudeInteractor.execute(new AltitudeObserver(this), NearbyUseCase.NearbyInput.of(point));
    }

    // ---------------------------------------------------------------------------------------------
    // Offline maps

    /**
     * Shows the stored offline map with this id on the map.
     */
    @Override
    public void selectTour(long mapId) {
        disposables.add(routingProvider.getOfflineMapById(mapId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> {
                    offlineMap = (OfflineMapDb) map;
                    postToView(view -> view.onOfflineMapUpdated((OfflineMapDb) map));
                }, error -> Timber.e((Throwable) error)));
    }

    @Override
    public void showOfflineMap(OfflineMapDb offlineMapDb) {
        offlineMap = offlineMapDb;
        postToView(view -> view.onOfflineMapUpdated(offlineMapDb));
    }

    @Override
    public void updateOfflineMap(long tourId, OfflineMapDb offlineMapDb) {
        showOfflineMap(offlineMapDb);
    }

    /** Lists the user's offline regions by their stored maps; the view shows them. */
    @Override
    public void showOfflineMaps() {
        if (userRepository == null || !userRepository.isLoggedIn()) {
            return;
        }
        disposables.add(((io.reactivex.Observable<?>) locationProvider.createMapsObservable())
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(maps -> {
                    offlineMaps = (OfflineMapsWrapper) maps;
                    postToView(new ShowOfflineMapsConsumer(this));
                }, error -> Timber.w((Throwable) error)));
    }

    /** In offline mode the map moves to the downloaded maps, which it can show without network. */
    static void showOfflineMaps(OfflineMapPresenter presenter, TourPlanningView view) {
        OfflineMapsWrapper maps = presenter.offlineMaps;
        view.onOfflineMapsLoaded(maps.getDownloadedMaps(), maps.getMapsInProgress(), maps.getOfflineModels(),
                maps.getOfflineModelsInProgress(), maps.getMapsNotInitialized());
        if (presenter.offlineMode && maps.getDownloadedMaps() != null && !maps.getDownloadedMaps().isEmpty()) {
            LatLngBounds.Builder downloaded = new LatLngBounds.Builder();
            for (Object region : maps.getDownloadedMaps()) {
                LatLngBounds bounds = ((OfflineRegion) region).getDefinition().getBounds();
                downloaded.include(bounds.getNorthEast()).include(bounds.getSouthWest());
            }
            view.onBoundsChanged(downloaded.build());
        }
    }

    /** Offline mode: the map shows the downloaded maps and asks the network for nothing. */
    @Override
    public void setOfflineMode(boolean simulate) {
        offlineMode = simulate;
    }

    @Override
    public boolean isOfflineAvailable() {
        return offlineMap != null && offlineMap.isDownloaded();
    }

    /**
     * The download mode measures the visible area: the server tells the size of its map, which the
     * view shows (in kilobytes; 0 when unknown).
     */
    @Override
    public void fitBounds(LatLngBounds bounds, boolean animate, double zoom) {
        if (bounds == null) {
            return;
        }
        mapDownloadSizeFromService.execute(new DisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object bytes) {
                super.onSuccess(bytes);
                downloadSizeKb = ((Number) bytes).doubleValue() / 1024;
                postToView(view -> view.onDownloadSizeChanged(downloadSizeKb));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                downloadSizeKb = 0;
                postToView(view -> view.onDownloadSizeChanged(0));
            }
        }, MapSizeTask.SizeRequest.of(bounds.getLonWest(), bounds.getLonEast(), bounds.getLatNorth(), bounds.getLatSouth()));
    }

    /**
     * The download button (Pro only) was tapped over the visible area: the view checks the room
     * the map needs (in megabytes) and the connection, then asks for the map's name.
     */
    @Override
    public void drawTriangle(LatLng first, LatLng second, LatLng third) {
        postToView(view -> view.onDownloadRequested(downloadSizeKb / 1024));
    }

    /**
     * Downloads the area between the two corners under the name (the code's rule makes a taken
     * name unique); the view shows the download until it is done or ends.
     */
    @Override
    public void drawRoute(String routeName, LatLng first, LatLng last, double zoom) {
        if (first == null || last == null || !hasProAccess()) {
            return;
        }
        LatLngBounds bounds = new LatLngBounds.Builder().include(first).include(last).build();
        List<OfflineMapDb> maps = locationProvider.getAllMaps();
        String name = AppUtils.makeUniqueName(maps != null ? maps : new ArrayList<>(), null, routeName);
        OfflineRegionModel model = new OfflineRegionModel(System.currentTimeMillis(), name, "Kompass");
        activeDownload = model.getId();
        EventBusUtils.registerSafely(this);
        postToView(view -> view.onDownloadStateChanged(DownloadState.IN_PROGRESS));
        downloadMapService.downloadArea(context, model, bounds);
    }

    /** The map download started here has moved on: done, or ended without the map. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadProgressEvent event) {
        if (activeDownload == null || event.getId() != activeDownload || (event.getProgress() >= 0 && event.getProgress() < 100)) {
            return;
        }
        activeDownload = null;
        if (!migrationRunning) {
            EventBusUtils.unregisterSafely(this);
        }
        if (event.getProgress() >= 100) {
            postToView(TourPlanningView::onDownloadProgressDone);
        } else {
            postToView(view -> view.onDownloadStateChanged(DownloadState.NOT_DOWNLOADED));
        }
    }

    /** The id of the map whose download runs from here, or null. */
    public Object getActiveDownload() {
        return activeDownload;
    }

    @Override
    public boolean isDownloading() {
        return activeDownload != null;
    }

    // ---------------------------------------------------------------------------------------------
    // POI markers, live tracking, navigation and planning

    @Override
    /**
     * A place pinned on the map (a link to a place): its name and altitude are fetched for the
     * position line.
     */
    public void addPoiMarker(LatLng marker) {
        loadPointAddress(marker);
        loadPointDetails(marker);
    }

    public boolean isLiveServiceEnabled() {
        return liveServiceEnabled;
    }

    public void setLiveServiceEnabled(boolean enabled) {
        liveServiceEnabled = enabled;
    }

    /**
     * Loads the live positions that others share, with their pictures (the live service
     * presenter's work); the map polls this while the live service is on.
     */
    public void loadLivePois() {
        clearMap();
    }

    /** Ends the live positions: none are shown any more. */
    public void stopLiveService() {
        liveServiceEnabled = false;
        postToView(view -> view.showPositions(new ArrayList<>()));
    }

    public void stopNavigation(String tourId) {
        navigationMode = false;
        navigationType = null;
    }

    /**
     * Loads a tour handed to the map, which the view shows ready to be followed.
     */
    public void loadTour(String tourId) {
        new TourDetailsUseCase(userRepository).execute(new DisposableSingleObserver<TourDetailsResponse>() {
            @Override
            public void onSuccess(TourDetailsResponse response) {
                super.onSuccess(response);
                CollectionItemDb tour = response.getTour().toCollectionItemDb();
                postToView(view -> view.onTourHandedOver(tour));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                postToView(new ThrowableConsumer(e));
            }
        }, TourDetailsUseCase.Params.factory.create(tourId));
    }

    public void resumeNavigation(CollectionItemDb tour) {
        navigationMode = true;
    }

    /**
     * Sends the GPX file the intent names to the routing server, which answers with its tour; the
     * planner then shows it as the current tour. A file that cannot be read shows the error.
     */
    public void importGpx(Intent intent, Context context) {
        Uri uri = intent.getData();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] gpx = readAll(in);
            String name = uri.getLastPathSegment() == null ? "import.gpx" : uri.getLastPathSegment();
            uploadImagePart(MultipartBody.Part.createFormData("file", name,
                    RequestBody.create(gpx, MediaType.parse("application/gpx+xml"))));
        } catch (IOException | RuntimeException e) {
            postToView(view -> view.showMessageRes(R.string.map_not_gpx));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------------------------------------
    // Tour recording and live tracking

    /** The tour whose recording has not finished, or null. */
    public TourDb getRecordedTour() {
        return userRepository.findActiveTour();
    }

    /** Offers to go on with a tour whose recording did not finish, if there is one. */
    public void loadUnfinishedTour() {
        TourDb tour = getRecordedTour();
        if (tour != null) {
            postToView(view -> view.showUnfinishedTour(tour));
        }
    }

    /** Recording hides nothing of navigation's here: the map's actions are hidden as a whole. */
    public void hideStartNavigationButton() {
    }

    public boolean isLoggedIn() {
        return userRepository.isLoggedIn();
    }

    public String getLiveTrackingUserName() {
        return userRepository.getNickname();
    }

    public void saveLiveTrackingUserName(String userName) {
        userRepository.setNickname(userName);
    }

    /** The map shows others' live positions from now on. */
    public void enableLiveTracking() {
        setLiveServiceEnabled(true);
    }

    public void refreshLiveTrackingState() {
        loadLivePois();
    }

    @Override
    public void hideToolbar() {
    }

    /**
     * The key to what the map shows: the view opens the legend of the style in use.
     */
    @Override
    public void showWaypoints() {
        postToView(TourPlanningView::onLegendSelected);
    }

    @Override
    public void hideWaypoints() {
    }

    @Override
    public void selectWaypoint(Long waypointId) {
    }

    @Override
    public void setSaved(boolean savedState) {
    }

    @Override
    public void showMainError(String message) {
        postToView(view -> view.showError(message));
    }

    @Override
    public void showTourTitle(String tourName) {
    }

    @Override
    public void showMainMessage(String message) {
        postToView(view -> view.showError(message));
    }

    @Override
    public void setLoading(boolean loading) {
        postToView(view -> {
            if (loading) {
                view.showMapLayout();
            } else {
                view.hideMapLayout();
            }
        });
    }

    @Override
    public void refreshMap() {
        refreshTours();
    }

    @Override
    public void showMenu() {
    }

    @Override
    public void showMapControls() {
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void hideMenu() {
    }

    @Override
    public String getSelectedTourName() {
        return "";
    }

    /** The tour being planned. */
    @Override
    public TourDb getTour() {
        return TourPlanner.getTour(this);
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    /** True while the map leads to a destination. */
    @Override
    public boolean isTrackingEnabled() {
        return navigationMode;
    }

    @Override
    public long getLastSyncTime() {
        return 0L;
    }

    @Override
    public void setRecording(boolean recording) {
    }

    @Override
    public void setNavigationMode(boolean navigationMode) {
        this.navigationMode = navigationMode;
    }

    @Override
    public void resetSelection() {
    }

    @Override
    public void clearSelection() {
    }
}
