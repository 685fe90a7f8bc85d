/*
 * Implements PublicRepository by routing each call to one of four injected collaborators.
 * networkApi makes server requests, database and tourDataSource hold stored data and cached files,
 * and settings holds user, session, sync-time and splash values. Most methods forward a single
 * call. The few with logic convert model lists to their Db forms before saving, gate the POI and
 * tag refreshes on stored timestamps, and post-process server responses. That post-processing runs
 * through the mapper classes in this package, which reach private methods through the static
 * bridges, e.g. fetchTrackingImage → GoVistaMapper → markProductDownloads → markDownloadStatus.
 * Every method assumes the fields were injected first.
 */
package app.mapsync;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import timber.log.Timber;
import android.graphics.Bitmap;
import android.location.Location;
import android.text.TextUtils;

import storage.AnalyticsTracker;
import storage.LocalStore;

import app.data.RepositoryApi;
import app.network.TourLocationService;
import app.repository.PublicRepository;
import app.styles.NetworkUtils;
import app.tours.listeners.TourFilter;
import app.util.AppUtils;

import com.mapbox.mapboxsdk.geometry.LatLng;

import eu.ixmero.kompass.model.CoordinatesModel;
import eu.ixmero.kompass.model.FetchProductDetailsModel;
import eu.ixmero.kompass.model.GeofabrikMapSize;
import eu.ixmero.kompass.model.GoVistaResponse;
import eu.ixmero.kompass.model.LiveTrackingImageModelRequest;
import eu.ixmero.kompass.model.PoiModel;
import eu.ixmero.kompass.model.SearchToursQuery;
import eu.ixmero.kompass.model.SplashImage;
import eu.ixmero.kompass.model.StartScreenNews;
import eu.ixmero.kompass.model.StartScreenProduct;
import eu.ixmero.kompass.model.StartScreenToursCollection;
import eu.ixmero.kompass.model.StartScreenTrail;
import eu.ixmero.kompass.model.SystemNotification;
import eu.ixmero.kompass.model.TagsResponse;
import eu.ixmero.kompass.model.UpgradeCheckBody;
import eu.ixmero.kompass.model.WhiteConfigFile;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;
import eu.ixmero.kompass.model.db_models.WaypointDb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import ui.list.DisposableSingleObserver;

public class AppDataRepository implements PublicRepository {

    /**
     * Package-private; within the shown code, AppDataRepositoryFactory.injectInstance creates
     * instances and then fills the fields below through AppDataRepositoryInjector, so a bare new
     * instance has them all null.
     */
    AppDataRepository() {
    }
    /**
     * These fields are package-private because AppDataRepositoryInjector writes them directly and
     * TagsFetchCallback reads database directly, both from the same package.
     */
    TourLocationService networkApi;
    LocalStore tourDataSource;
    AnalyticsTracker settings;
    WhiteConfigFile whiteConfig;
    RepositoryApi database;

    public String getUserId() {
        return settings.getUserId();
    }

    /**
     * These four static bridges let GeofabrikSizeMapper, GoVistaMapper, TagsObservable and
     * PoiMapper reach the private methods memoryAsObservable, markDownloadStatus,
     * fetchTagsFromServer and storePois without widening their visibility.
     */
    public static SingleSource mapSizeMemory(GeofabrikMapSize size) {
        return memoryAsObservable(size);
    }

    public static ObservableSource markProductDownloads(AppDataRepository repository, GoVistaResponse response) {
        return repository.markDownloadStatus(response);
    }

    public static void fetchTags(AppDataRepository repository, ObservableEmitter subscriber) {
        repository.fetchTagsFromServer(subscriber);
    }

    public static SingleSource savePois(AppDataRepository repository, PoiModel poiModel) {
        return repository.storePois(poiModel);
    }

    @Override
    public Single fetchProductDetails(FetchProductDetailsModel params) {
        return networkApi.fetchProductDetails(params);
    }

    @Override
    public Single fetchToursForTour(TourDb tour) {
        // The capacity is the full waypoint count, which is an upper bound because invalid
        // waypoints are skipped.
        List<String> wayPoints = new ArrayList<>(tour.getWayPoints().size());
        for (WaypointDb point : tour.getWayPoints()) {
            // Each valid point becomes a "lat,lng" string, e.g. latitude 47.25 and longitude 11.4
            // give "47.25,11.4". With no valid points an empty list is still sent.
            if(point.isWayPointValid())
            wayPoints.add(point.getLatitude() + "," + point.getLongitude());
        }
        return networkApi.fetchToursFiltered(tour.getActivityType(), wayPoints, tour.getRoutingType());
    }

    /**
     * Guards fetchAndSaveTags: it is true while a tag request is in flight and is reset on both
     * success and error.
     */
    private boolean tagsFetching;
    /**
     * Holds the time in ms of the last fetch that saved a non-empty tag list. It starts at 0, so
     * the first call passes the five-minute check.
     */
    private long lastTagsFetch;

    @Override
    public String getSessionToken() {
        return settings.getSessionToken();
    }

    @Override
    public void setSessionToken(String sessionToken) {
        settings.setSessionToken(sessionToken);
    }

    @Override
    public void setAccessToken(String accessToken) {
        settings.setAccessToken(accessToken);
    }

    @Override
    public void setUserId(String userId) {
        settings.setUserId(userId);
    }

    @Override
    public Single observeAllPurchases() {
        return database.observeAllPurchases();
    }

    @Override
    public Single observeTours() {
        return database.observeTours();
    }

    @Override
    public void saveTourCollections(ArrayList<StartScreenToursCollection> home) {
        // A null list is ignored, while an empty list is still passed on as an empty Db list. The
        // other save methods below follow the same rule.
        if (home != null) {
            List homeDb = new ArrayList<>();
            for (StartScreenToursCollection startScreenTour : home) {
                homeDb.add(startScreenTour.toStartScreenToursCollectionDb());
            }
            database.saveTourLiveData(homeDb);
        }
    }

    @Override
    public void saveStartScreenNews(ArrayList<StartScreenNews> news) {
        if (news != null) {
            List newsDb = new ArrayList<>();
            for (StartScreenNews startScreenNews : news) {
                newsDb.add(startScreenNews.toStartScreenNewsDb());
            }
            database.deleteCollections(newsDb);
        }
    }

    @Override
    public Single getSplashImage() {
        String url = settings.getSplashImageUrl();
        // With no splash URL or no cached file, an IllegalStateException is handed to Single.error
        // instead of building a SplashImage.
        if (TextUtils.isEmpty(url))
            return Single.error(new IllegalStateException());
        // The "ad_image" bucket must match the one saveSplashImage writes, clearSplashImage clears
        // and isAdRefreshNeeded checks; renaming it in one place breaks the others.
        File p = tourDataSource.getCachedFile(url, "ad_image");
        if (p == null) return Single.error(new IllegalStateException());
        // The user id and link are read at call time, so they reflect the latest setUserId and
        // setSplashLink calls.
        return Single.just(new SplashImage(p, settings.getUserId(), settings.getSplashLink()));
    }

    @Override
    public Single fetchTourList(ArrayList trails) {
        return networkApi.fetchTourList(trails);
    }

    @Override
    public Single fetchTourFilter(TourFilter filter) {
        return networkApi.fetchTourFilter(filter);
    }

    @Override
    public void saveStartScreenProducts(ArrayList<StartScreenProduct> product) {
        if (product != null) {
            List productsDb = new ArrayList<>();
            for (StartScreenProduct startScreenProduct : product) {
                productsDb.add(startScreenProduct.toStartScreenProductDb());
            }
            database.saveMaps(productsDb);
        }
    }

    @Override
    public void saveStartScreenTrails(ArrayList<StartScreenTrail> trails) {
        if (trails != null) {
            List trailsDb = new ArrayList<>();
            for (StartScreenTrail startScreenTrail : trails) {
                trailsDb.add(startScreenTrail.toStartScreenTrailDb());
            }
            database.saveStartScreenTrails(trailsDb);
        }
    }

    @Override
    public void saveSystemNotifications(ArrayList<SystemNotification> notifications) {
        if (notifications != null) {
            List notificationDbs = new ArrayList<>();
            for (SystemNotification tour : notifications) {
                notificationDbs.add(tour.toNotificationDb());
            }
            database.deleteTourPhotos(notificationDbs);
        }
    }

    @Override
    public Single searchTours(final SearchToursQuery searchToursQuery) {
        return networkApi.searchTours(searchToursQuery);
    }

    @Override
    public Single fetchLocationTours(CoordinatesModel coordinate) {
        return networkApi.fetchLocationTours(coordinate);
    }

    @Override
    public void removeCachedFile(String fileId) {
        tourDataSource.removeCachedFile(fileId);
    }

    @Override
    public void removeMaps(List maps) {
        // The database call is skipped when AppUtils.isEmptyList reports the list empty.
        if (!AppUtils.isEmptyList(maps))
            database.deleteMaps(maps);
    }

    @Override
    public Single fetchToursAtLocation(Location location) {
        return networkApi.fetchToursAtLocation(location);
    }

    @Override
    public Observable observeCollections(List ids) {
        return tourDataSource.observeCollections(ids);
    }

    @Override
    public Single checkUpgrade(final UpgradeCheckBody upgradeRequest) {
        return networkApi.checkUpgrade(upgradeRequest);
    }

    @Override
    public Single fetchToursByLatLng(LatLng latLng) {
        return networkApi.fetchToursByLatLng(latLng);
    }

    @Override
    public boolean isUserIdEmpty() {
        return getUserId().equals("");
    }

    @Override
    public List getAllTourPhotos() {
        return database.getAllTourPhotos();
    }

    @Override
    public List fetchPositions() {
        return database.getAllPois();
    }

    @Override
    public void setLastSyncTime(long currentTimeMillis) {
        settings.setLastSyncTime(currentTimeMillis);
    }

    @Override
    public Observable uploadTrackingImage(LiveTrackingImageModelRequest uploadTrackingImageRequest) {
        return networkApi.uploadTrackingImage(uploadTrackingImageRequest);
    }

    @Override
    public String getSplashImageUrl() {
        return settings.getSplashImageUrl();
    }

    @Override
    public void setSplashImageUrl(String url) {
        settings.setSplashImageUrl(url);
    }

    @Override
    public void setSplashLink(String link) {
        settings.setSplashLink(link);
    }

    @Override
    public boolean isAdRefreshNeeded() {
        String url = settings.getSplashImageUrl();
        // This is true in the same two cases where getSplashImage returns an error: no stored URL,
        // or no cached file for it.
        return TextUtils.isEmpty(url) || tourDataSource.getCachedFile(url, "ad_image") == null;
    }

    @Override
    public long getLastUpgradeCheck() {
        return settings.getLastUpgradeCheck();
    }

    @Override
    public void setLastUpgradeCheck(long time) {
        settings.setLastUpgradeCheck(time);
    }

    @Override
    public void setUpgradeCheck(boolean upToDate) {
        settings.setUpgradeCheck(upToDate);
    }

    @Override
    public void resumeRecording() {
        settings.setTrackingEnabled(true);
    }

    @Override
    public boolean isSettingEnabled() {
        return settings.isSettingEnabled();
    }

    @Override
    public Observable observeTags() {
        // Each subscription runs TagsObservable.subscribe → fetchTags → fetchTagsFromServer. Every
        // subscriber therefore triggers its own lookup and, when nothing is stored, its own
        // request.
        return Observable.create(new TagsObservable(this));
    }

    // Emits the stored tags, or loads them from the server when none are stored yet
    private void fetchTagsFromServer(final ObservableEmitter subscriber) {
        final List tagsDb = database.getAllCollectionItems();
        // Stored tags are emitted once with onNext. Neither this path nor TagsFetchCallback calls
        // onComplete, so a subscriber receives at most one list or an error.
        if (tagsDb != null && !tagsDb.isEmpty()) {
            subscriber.onNext(tagsDb);
        } else {
            // The request's subscription is not kept. TagsFetchCallback saves the tags and then
            // forwards them, or forwards the error.
            networkApi
                    .fetchTags()
                    .subscribe(new TagsFetchCallback(this, subscriber));
        }
    }

     private SingleSource storePois(PoiModel poiModel) {
        database.deleteUnlockedProducts(poiModel.getPois());
        // Stamping the sync time here is what makes fetchHomeIfStale skip requests for the next 24
        // hours. It runs only after fetchHome succeeds, because PoiMapper is applied through
        // flatMap.
        settings.setPoiSyncTime(System.currentTimeMillis());
        // TRUE tells callers of fetchHomeIfStale that a refresh happened, as opposed to the false
        // it emits when it skips.
        return Single.just(Boolean.TRUE);
    }

    @Override
    public String getTermsUrl() {
        // Picks between two fixed terms pages by the NetworkUtils flag alone; nothing is read from
        // settings or the network.
        if (NetworkUtils.useAlternateTerms()) {
            return "https://www.partner.example/services/agb/";
        } else
            return "https://link.maps.example/agb";
    }

    @Override
    public Observable fetchTrackingImage(String imageCode) {
        // Each response passes through GoVistaMapper, which sets its products' download status
        // before the response reaches subscribers.
        return networkApi.fetchTrackingImage(imageCode).flatMap(new GoVistaMapper(this));
    }

    // Refreshes the POIs at most once a day
    @Override
    public Single fetchHomeIfStale() {
        // When POI sync is disabled the method emits false and leaves the stored sync time
        // untouched.
        if(NetworkUtils.isPoiSyncDisabled()) return Single.just(false);

        long lastTime = settings.getPoiSyncTime();
        // 86400000 ms is 24 hours, and a stored 0 means never synced. E.g. a sync 90,000,000 ms
        // ago is due (90,000,000 >= 86,400,000), while one 3,600,000 ms ago is not.
        if(lastTime == 0 || System.currentTimeMillis() -lastTime >= 86400000) {
            // A failed fetchHome ends the Single with its error and leaves the sync time
            // unchanged, so the next call tries again.
            return networkApi.fetchHome().flatMap(new PoiMapper(this));
        }
        else {
            return Single.just(false);
        }
    }

    @Override
    public Single observeStatistics() {
        return database.observeStatistics();
    }

    // Marks each product as downloaded or downloading according to the stored offline maps
    private   ObservableSource markDownloadStatus(GoVistaResponse response) {
       // The first pass sorts product ids from the stored maps into a downloaded list and an
       // in-progress list; a map that is neither is ignored.
       List<OfflineMapDb> dbMaps = database.getAllUnsentPurchases();
       List<String> downloadedProducts = new ArrayList<>();
       List<String> processingProducts = new ArrayList<>();
       String id;
       for (OfflineMapDb dbMap : dbMaps) {
           id = dbMap.getProductId();
           // isDownloaded is checked before isMapBoxDownloadInitiated, so a finished map counts
           // only as downloaded.
           if (dbMap.isDownloaded()) {
               downloadedProducts.add(id);
           } else if (dbMap.isMapBoxDownloadInitiated()) {
               processingProducts.add(id);
           }
       }

        // The second pass changes the response's products in place. An id found in both lists,
        // possible when several maps share a product id, gets mapMode because the downloaded check
        // comes first. Ids found in neither list keep their current status.
        for (UnlockedProductDb product : response.getProducts()) {
            id = product.getProductId();
            if (downloadedProducts.contains(id)) {
                product.setDownloadStatus(app.util.NetworkUtils.ViewModes.mapMode);
            } else if (processingProducts.contains(id)) {
                product.setDownloadStatus(app.util.NetworkUtils.ViewModes.listMode);
            }

        }
        // Re-emits the same response object, which now carries the updated statuses.
        return Observable.just(response);
    }

    // Loads and stores the tags, at most every five minutes and never twice at once
    @Override
    public void fetchAndSaveTags() {
        final long now = System.currentTimeMillis();
        // Example: with lastTagsFetch at 1,000,000 and now at 1,200,000, the gap is 200,000 ms,
        // which is under 300,000 ms (five minutes), so the call does nothing.
        if (!tagsFetching && now - lastTagsFetch > 300000) {
            Timber.i("getAndSaveTags");
            // Set before subscribing, so a call made while this request is pending is skipped.
            tagsFetching = true;

            networkApi
                    .fetchTags()
                    .subscribe(new DisposableSingleObserver<TagsResponse>() {
                        @Override
                        public void onSuccess(TagsResponse tagsResponse) {
                            super.onSuccess(tagsResponse);
                            // A null or empty response is neither saved nor recorded in
                            // lastTagsFetch, so the next call is not held back by the five-minute
                            // gap.
                            if (tagsResponse != null && !tagsResponse.getTags().isEmpty()) {
                                database.saveCollectionItems(tagsResponse.getTags());
                                // Records now from when the request started, not the time it
                                // completed.
                                lastTagsFetch = now;
                            }
                            // Cleared on both success and error, so either outcome lets the next
                            // call fetch once the five-minute gap has passed.
                            tagsFetching = false;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            tagsFetching = false;

                        }
                    });
        }
    }

    @Override
    public Single fetchCategories() {
        return networkApi.fetchCategories();
    }

    @Override
    public Single fetchCountries() {
        return networkApi.fetchCountries();
    }

    @Override
    public Single observeUnlocked() {
        return database.observeUnlocked();
    }

    @Override
    public Single fetchTour(String id) {
        return networkApi.fetchTour(id);
    }

    private static SingleSource memoryAsObservable(GeofabrikMapSize resp) {
        // Widens the reported memory to double, e.g. a value of 250 becomes 250.0.
        return Single.just((double) resp.getMemory());
    }


    @Override
    public Single fetchTourById(String tourId) {
        return networkApi.fetchTourById(tourId);
    }

    @Override
    public Single fetchTourDetails(String tourId) {
        return networkApi.fetchTourPreview(tourId);
    }

    @Override
    public Observable fetchTourStatus(String tourId) {
        return networkApi.fetchTourStatus(tourId);
    }

    @Override
    public Single fetchCoordinateTours(CoordinatesModel coordinates) {
        return networkApi.fetchCoordinateTours(coordinates);
    }

    @Override
    public Observable getOfflineMapById(long id) {
        return tourDataSource.getOfflineMapById(id);
    }

    @Override
    public Single observeOfflineMaps() {
        return database.observeOfflineMaps();
    }

    @Override
    public Observable fetchPoiDetails(String poiId) {
        return networkApi.fetchPoiDetails(poiId);
    }

    @Override
    public void saveSplashImage(Bitmap image, String imageUrl) {
        clearSplashImage();
        tourDataSource.saveBitmap(image, imageUrl, "ad_image");
    }

    @Override
    public void clearSplashImage() {
        tourDataSource.clearCache("ad_image");
    }

    @Override
    public Single fetchMapSizeInBounds(String mapName, double north, double south, double east, double west) {
        // The response passes through GeofabrikSizeMapper, so subscribers receive only its memory
        // value as a Double rather than the GeofabrikMapSize.
        return networkApi.fetchMapSizeInBounds(mapName, north, south, east, west).flatMap(new GeofabrikSizeMapper());
    }

    @Override
    public Single fetchNearbyPoints(double latitude, double longitude) {
        return networkApi.fetchNearbyPoints(latitude, longitude);
    }

    @Override
    public Single fetchNearbyTours() {
        return networkApi.fetchNearbyTours();
    }

    @Override
    public Single fetchLanguages() {
        return networkApi.fetchLanguages();
    }

    @Override
    public Single fetchProductSummary(FetchProductDetailsModel params) {
        return networkApi.fetchProductSummary(params);
    }

    @Override
    public long getLastUpdateTime() {
        return settings.getLastUpdateTime();
    }

    @Override
    public Single uploadTourImage(MultipartBody.Part filePart) {
        return networkApi.uploadTourImage(filePart);
    }

    @Override
    public void setDownloadFlag(boolean isUpdate) {
        settings.setDownloadFlag(isUpdate);
    }

    @Override
    public boolean isTrackingEnabled() {
        return settings.isTrackingEnabled();
    }

    @Override
    public void clearSession() {
        settings.clearSession();
    }

    @Override
    public Single fetchToursByIds(List ratedTours, String currentLang) {
        return networkApi.fetchToursByIds(ratedTours, currentLang);
    }

    @Override
    public Single fetchToursNear(String drivingType, int distance, double portLatitude, double portLongitude) {
        // Inserts AppUtils.getSupportedLanguage as the language argument, between the driving type
        // and the distance.
        return networkApi.fetchToursNear(drivingType, AppUtils.getSupportedLanguage(), distance, portLatitude, portLongitude);
    }

    @Override
    public void saveProductCategories(List categories) {
        database.saveProductCategories(categories);
    }

    public Single getStartScreenTrailsFromDatabase() {
        return database.observeStartScreenTrails();
    }

    @Override
    public Observable observePhotosTakenSince(long since) {
        return tourDataSource.observePhotosTakenSince(since);
    }

    @Override
    public boolean isEmpty() {
        // blockingGet waits on the calling thread for the categories Single and rethrows its
        // error. The result is then cast to List and checked for emptiness.
        return ((List) database.observeProductCategories().blockingGet()).isEmpty();
    }
}
