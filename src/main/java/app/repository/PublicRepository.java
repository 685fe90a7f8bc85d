/*
 * Declares the data calls for public content: tours, products, maps, points of interest, the
 * splash image and upgrade checks, plus session, tracking and setting values. Fetches and lookups
 * mostly return RxJava Single or Observable, so results and errors arrive through the returned
 * stream, while stored values use plain getters and setters. Every stream except the one from
 * fetchPoiDetails is a raw type, so callers cast what it emits.
 */
package app.repository;

import android.graphics.Bitmap;
import android.location.Location;
import app.tours.listeners.TourFilter;
import com.mapbox.mapboxsdk.geometry.LatLng;
import eu.ixmero.kompass.model.CoordinatesModel;
import eu.ixmero.kompass.model.FetchProductDetailsModel;
import eu.ixmero.kompass.model.LiveTrackingImageModelRequest;
import eu.ixmero.kompass.model.SearchToursQuery;
import eu.ixmero.kompass.model.StartScreenNews;
import eu.ixmero.kompass.model.StartScreenProduct;
import eu.ixmero.kompass.model.StartScreenToursCollection;
import eu.ixmero.kompass.model.StartScreenTrail;
import eu.ixmero.kompass.model.SystemNotification;
import eu.ixmero.kompass.model.UpgradeCheckBody;
import eu.ixmero.kompass.model.db_models.TourDb;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface PublicRepository {
    Single fetchProductDetails(FetchProductDetailsModel params);

    Single fetchToursForTour(TourDb tour);

    String getSessionToken();

    /**
     * Paired with getSessionToken; clearSession sits alongside for ending the session.
     */
    void setSessionToken(String sessionToken);

    void setAccessToken(String accessToken);

    void setUserId(String userId);

    Single observeAllPurchases();

    Single observeTours();

    void saveTourCollections(ArrayList<StartScreenToursCollection> home);

    void saveStartScreenNews(ArrayList<StartScreenNews> news);

    Single getSplashImage();

    /**
     * The raw ArrayList leaves the item type to the implementation, so callers must pass what it
     * casts to.
     */
    Single fetchTourList(ArrayList trails);

    Single fetchTourFilter(TourFilter filter);

    void saveStartScreenProducts(ArrayList<StartScreenProduct> product);

    void saveStartScreenTrails(ArrayList<StartScreenTrail> trails);

    void saveSystemNotifications(ArrayList<SystemNotification> notifications);

    Single searchTours(SearchToursQuery searchToursQuery);

    Single fetchLocationTours(CoordinatesModel coordinate);

    void removeCachedFile(String fileId);

    void removeMaps(List maps);

    Single fetchToursAtLocation(Location location);

    Observable observeCollections(List ids);

    Single checkUpgrade(UpgradeCheckBody upgradeRequest);

    Single fetchToursByLatLng(LatLng latLng);

    boolean isUserIdEmpty();

    List getAllTourPhotos();

    /**
     * The points of interest stored on the device (PoiDb), as the last refresh from the server
     * left them.
     */
    List fetchPositions();

    void setLastSyncTime(long currentTimeMillis);

    Observable uploadTrackingImage(LiveTrackingImageModelRequest uploadTrackingImageRequest);

    String getSplashImageUrl();

    void setSplashImageUrl(String url);

    void setSplashLink(String link);

    /**
     * True when the splash image the settings name is not cached on the device.
     */
    boolean isAdRefreshNeeded();

    void resumeRecording();

    long getLastUpgradeCheck();

    void setLastUpgradeCheck(long time);

    void setUpgradeCheck(boolean upToDate);

    boolean isSettingEnabled();

    Observable observeTags();

    String getTermsUrl();

    Observable fetchTrackingImage(String imageCode);

    Single fetchHomeIfStale();

    Single observeStatistics();

    void fetchAndSaveTags();

    Single fetchCategories();

    Single fetchCountries();

    Single observeUnlocked();

    Single fetchTour(String id);

    Single fetchTourById(String tourId);

    Single fetchTourDetails(String tourId);

    Observable fetchTourStatus(String tourId);

    Single fetchCoordinateTours(CoordinatesModel coordinates);

    Observable getOfflineMapById(long id);

    Single observeOfflineMaps();

    /**
     * The only typed stream here: an okhttp3 ResponseBody that the subscriber reads, parses and
     * closes itself.
     */
    Observable<ResponseBody> fetchPoiDetails(String poiId);

    /**
     * Takes the bitmap together with the URL it came from, beside the separate getSplashImageUrl
     * and setSplashImageUrl.
     */
    void saveSplashImage(Bitmap image, String imageUrl);

    void clearSplashImage();

    /**
     * The four bounds come in the order north, south, east, west; swapping two doubles still
     * compiles but gives a different box.
     */
    Single fetchMapSizeInBounds(String mapName, double north, double south, double east, double west);

    /**
     * Latitude comes before longitude.
     */
    Single fetchNearbyPoints(double latitude, double longitude);

    Single fetchNearbyTours();

    Single fetchLanguages();

    Single fetchProductSummary(FetchProductDetailsModel params);

    long getLastUpdateTime();

    /**
     * The caller builds the multipart form part, file and name included.
     */
    Single uploadTourImage(MultipartBody.Part filePart);

    void setDownloadFlag(boolean isUpdate);

    boolean isTrackingEnabled();

    void clearSession();

    Single fetchToursByIds(List ratedTours, String currentLang);

    /**
     * The port coordinates come latitude first, and distance is an int.
     */
    Single fetchToursNear(String drivingType, int distance, double portLatitude, double portLongitude);

    /**
     * Stores these product categories (ProductCategoriesDb) in place of the stored ones.
     */
    void saveProductCategories(List categories);

    /**
     * True while no product categories are stored on the device.
     */
    boolean isEmpty();

    Single getStartScreenTrailsFromDatabase();

    /** The photos of the device's gallery taken since the given time (ms), as TourPhotos. */
    Observable observePhotosTakenSince(long since);
}
