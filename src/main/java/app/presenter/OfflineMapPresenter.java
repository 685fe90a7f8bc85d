package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.ArrayList;

import app.base.BasePresenter;
import app.map.ui.MapLayer;
import app.map.ui.MapStyleSettings;
import app.repository.MapRepository;
import app.repository.PublicRepository;
import app.ui.TourPlanningView;
import app.util.DeviceUtils;
import app.util.GeoUtils;
import app.view.MainView;
import eu.ixmero.kompass.model.FetchProductDetailsModel;
import eu.ixmero.kompass.model.FetchingToursModel;
import eu.ixmero.kompass.model.GeoData;
import eu.ixmero.kompass.model.MainTourDetailsModel;
import eu.ixmero.kompass.model.SearchLocationResult;
import eu.ixmero.kompass.model.SearchToursQuery;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.LocationDb;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.model.db_models.WaypointDb;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import okhttp3.MultipartBody;
import timber.log.Timber;

/**
 * Presenter of the map tab: the map's style and camera, the place search, the tours around the
 * map's last position, and the offline map shown on the map. Tour planning, navigation, recording,
 * live tracking and map downloads are later work; their members change nothing yet.
 */
public class OfflineMapPresenter extends BasePresenter<TourPlanningView> implements MainView {

    /** How many tours around the position are shown on the map. */
    private static final int NEARBY_TOURS_LIMIT = 50;

    final MapRepository mapRepository;

    final PublicRepository publicRepository;

    final Context context;

    /** Base URL of the map styles; a style's name is appended to it. */
    final String mapStyleUrl;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public OfflineMapPresenter(MapRepository mapRepository, PublicRepository publicRepository, Context context,
                               String mapStyleUrl) {
        this.mapRepository = mapRepository;
        this.publicRepository = publicRepository;
        this.context = context;
        this.mapStyleUrl = mapStyleUrl;
    }

    private boolean slopeLayerEnabled;
    private boolean liveServiceEnabled;
    private OfflineMapDb offlineMap;

    @Override
    public void disposeInteractors() {
        disposables.clear();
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
        return mapRepository.getMapStyleName();
    }

    public void saveSelectedStyle(String styleName) {
        mapRepository.setMapStyle(styleName);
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

    /** The overlay and extra layers are not drawn in this build, so their switches are not kept. */
    public void setOverlayLayerEnabled(boolean enabled) {
    }

    public void setExtraLayerEnabled(boolean enabled) {
    }

    /** The layer sheet is opened by the map screen itself. */
    public void showMapLayer() {
    }

    @Override
    public MapStyleSettings getTourSource() {
        return new MapStyleSettings(getSelectedStyleName(), slopeLayerEnabled, liveServiceEnabled, false, false);
    }

    // ---------------------------------------------------------------------------------------------
    // Camera and location

    /**
     * Moves the map to the position it was left at, or to the configured default position.
     */
    public void restoreCameraPosition() {
        disposables.add(mapRepository.getCameraPosition()
                .subscribe(position -> postToView(view -> view.moveToCameraPosition((CameraPosition) position)),
                        error -> Timber.e((Throwable) error)));
    }

    public void restoreMapState() {
        restoreCameraPosition();
    }

    /** Stores the map's position and zoom for restoreCameraPosition. */
    @Override
    public void moveCameraTo(LatLng focusPoint, double zoom) {
        if (focusPoint != null) {
            mapRepository.setMapCenterZoom(focusPoint, zoom);
        }
    }

    @Override
    public void setZoomLevel(double zoomLevel) {
        mapRepository.setMapZoom(zoomLevel);
    }

    @Override
    public void updateLocation(Location location, boolean animate) {
        mapRepository.updateLocation(location, animate);
    }

    @Override
    public Location getLastLocation() {
        return mapRepository.getLastKnownLocation();
    }

    public boolean isLocationPermissionGranted() {
        return DeviceUtils.canUseLocation(context);
    }

    public void onLocationComponentReady() {
    }

    public void onLocationClicked() {
    }

    @Override
    public void centerOn(LatLng center) {
        if (center != null) {
            mapRepository.setMapCenter(center);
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
    }

    /**
     * Loads the tours nearest to the last known position (or the configured default position) and
     * shows them on the map.
     */
    public void refreshTours() {
        Location location = mapRepository.getLocationOrDefault();
        SearchToursQuery query = new SearchToursQuery();
        query.setOrdering("nearby");
        query.setUserPos(new Gson().toJson(GeoData.getGeoDataWithLocation(location)));
        query.setRadius(-1.0F);
        query.setPage(1);
        query.setLimit(NEARBY_TOURS_LIMIT);
        disposables.add(publicRepository.searchTours(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ArrayList<CollectionItemDb> tours = new ArrayList<>();
                    for (MainTourDetailsModel tour : ((FetchingToursModel) result).getTours()) {
                        tours.add(toCollectionItem(tour));
                    }
                    postToView(view -> view.onToursLoaded(tours));
                }, error -> postToView(view -> view.onError((Throwable) error))));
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
    public void showProductDetails(FetchProductDetailsModel productModel) {
    }

    // ---------------------------------------------------------------------------------------------
    // Place search

    /**
     * Looks the text up as a place name, nearest to the map's position first. Empty text only
     * ends the search.
     */
    public void search(String text) {
        if (text == null || text.isEmpty()) {
            postToView(TourPlanningView::onSearchFinished);
            return;
        }
        LatLng center = mapRepository.getCenterCoordinate();
        disposables.add(publicRepository.fetchToursNear(text, 10, center.getLatitude(), center.getLongitude())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> postToView(view -> view.showSearchResults((SearchLocationResult) result, text)),
                        error -> postToView(view -> {
                            view.onSearchFinished();
                            view.showError(String.valueOf(((Throwable) error).getMessage()));
                        })));
    }

    @Override
    public void showSearchHint(String text) {
    }

    @Override
    public String getSearchQuery() {
        return "";
    }

    /** Point details (address, altitude) are shown by the location panel: later work. */
    public void loadPointAddress(LatLng point) {
    }

    public void loadPointDetails(LatLng point) {
    }

    // ---------------------------------------------------------------------------------------------
    // Offline maps

    /**
     * Shows the stored offline map with this id on the map.
     */
    @Override
    public void selectTour(long mapId) {
        disposables.add(mapRepository.getOfflineMapById(mapId)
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

    @Override
    public void showOfflineMaps() {
    }

    @Override
    public void setOfflineMode(boolean simulate) {
    }

    @Override
    public boolean isOfflineAvailable() {
        return offlineMap != null && offlineMap.isDownloaded();
    }

    /** Download size of the visible area, and map downloads: later work. */
    @Override
    public void fitBounds(LatLngBounds bounds, boolean animate, double zoom) {
    }

    @Override
    public void drawTriangle(LatLng first, LatLng second, LatLng third) {
    }

    @Override
    public void drawRoute(String routeName, LatLng first, LatLng last, double zoom) {
    }

    public Object getActiveDownload() {
        return null;
    }

    @Override
    public boolean isDownloading() {
        return false;
    }

    @Override
    public void setDownloadEnabled(boolean enabled) {
    }

    // ---------------------------------------------------------------------------------------------
    // POI markers, live tracking, navigation, recording and planning: later work

    @Override
    public void refreshPoiMarkers() {
    }

    @Override
    public void showPoiMarkers() {
    }

    @Override
    public void addPoiMarker(LatLng marker) {
    }

    public boolean isLiveServiceEnabled() {
        return liveServiceEnabled;
    }

    public void setLiveServiceEnabled(boolean enabled) {
        liveServiceEnabled = enabled;
    }

    public void loadLivePois() {
    }

    public void stopLiveService() {
        liveServiceEnabled = false;
    }

    public void stopNavigation(String tourId) {
    }

    public void resumeNavigation(CollectionItemDb tour) {
    }

    public void importGpx(Intent intent, Context context) {
    }

    @Override
    public void hideToolbar() {
    }

    @Override
    public void showWaypoints() {
    }

    @Override
    public void hideWaypoints() {
    }

    @Override
    public void selectWaypoint(Long waypointId) {
    }

    @Override
    public void showSaveDialog() {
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
    public void showRouteSummary() {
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
    public void hideMapControls() {
    }

    @Override
    public void showMapTools() {
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void uploadImagePart(MultipartBody.Part part) {
    }

    @Override
    public void clearMap() {
    }

    @Override
    public void startTracking() {
    }

    @Override
    public void hideMenu() {
    }

    @Override
    public void editWaypoint(LatLng location, WaypointDb waypointDb) {
    }

    @Override
    public void addMarker(LatLng position, String title) {
    }

    @Override
    public TourDb getCurrentTour() {
        return null;
    }

    @Override
    public String getSelectedTourName() {
        return "";
    }

    @Override
    public TourDb getTour() {
        return null;
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public boolean isSaved() {
        return false;
    }

    @Override
    public boolean isLoggedIn() {
        return userRepository != null && userRepository.isLoggedIn();
    }

    @Override
    public boolean isTrackingEnabled() {
        return false;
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
    }

    @Override
    public void stopTracking() {
    }

    @Override
    public void resetSelection() {
    }

    @Override
    public void clearSelection() {
    }
}
