package app.data;

import eu.ixmero.kompass.model.UserStatistics;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.model.db_models.TourPhotoDb;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;
import eu.ixmero.kompass.model.db_models.UnsendPurchase;
import eu.ixmero.kompass.model.db_models.UserDb;

import io.reactivex.Single;
import java.util.List;

/**
 * Storage operations whose results come either as Single or as plain return values; void methods give
 * nothing to check. List parameters are raw types, so element types are not checked at compile
 * time.
 */
public interface RepositoryApi {
    Single insertUser(UserDb loadUserById);

    Single observeTours();

    Single observeOfflineMaps();

    void deleteById(String id);

    Single observeUnsendPurchases();

    List getAllCollections();

    Single observeUser(String userId);

    Single observeTourById(String tourId);

    Single observeUnlockedProducts(String id);

    /**
     * The stored products (UnlockedProductDb) marked unlocked; the list may be empty.
     */
    Single observeUnlockedProductsOfUser();

    /**
     * The stored product (UnlockedProductDb) with this product id, or NoDbEntryException.
     */
    Single observeUnlockedProductById(String productId);

    void saveTours(List list);

    Single observeCurrentUser();

    void savePhoto(TourPhotoDb tourPhotoDb);

    Single observeStatistics();

    /**
     * value is a boxed Boolean, so null compiles here, unlike the primitive flag on
     * observeFlagged.
     */
    void updateLoginState(Boolean value, String firstKey, String secondKey);

    Single observeLiveData(String tourId);

    Single observeByTwoKeys(String firstKey, String secondKey);

    void updateCollectionItem(CollectionItemDb collectionItemDb, String key, Boolean value);

    void saveCollectionItems(List list);

    void savePurchases(List list);

    Single observeFlagged(String key, boolean isRecord);

    Single observeTourRecords(String tourId);

    void saveTour(TourDb tourDb);

    Single observeRelation(String firstKey, String secondKey);

    Single savePendingPurchase(UnsendPurchase purchase);

    Single observeProduct(String productId);

    List getTourPhotos(String tourId);

    void deleteTourPhotos(List list);

    Single observeTourIds(List list);

    Single observeAllUsers();

    /**
     * Returns UserDb directly rather than Single, unlike observeUser.
     */
    UserDb getUserById(String userId);

    Single observeUnlocked();

    void updateUser(UserDb current);

    List getRecordsByTour(String tourId);

    void saveUnlockedProduct(UnlockedProductDb product);

    void deleteAllTours(List tours);

    void updateLocalPath(String tourId, String path);

    Single observeAllTours();

    List getAllTourPhotos();

    /** The stored points of interest (PoiDb). */
    List getAllPois();

    Single observeAllPurchases();

    Single observeTourEntity(TourDb query);

    void saveRecords(List applyRecords);

    void deleteRecords(List recordsToDelete);

    void updateTourRecords(String tourId, List newReferences);

    Single observeMaps();

    void saveMaps(List maps);

    Single observeSettings(String db);

    void deleteMaps(List mapsToDelete);

    void updateStatistics(UserStatistics st, String dbString);

    List getStatistics(String dbString);

    Single observeCollections(List data);

    List getAllUnsentPurchases();

    /**
     * The id is a primitive long, unlike the String keys used elsewhere.
     */
    OfflineMapDb getOfflineMap(long map_id);

    Single observeDownloads();

    void deleteCollections(List collectionsToDelete);

    void saveTourLiveData(List liveData);

    UserDb getUserByName(String userName);

    void deletePhoto(TourPhotoDb deletePhoto);

    Single observeTourRecord(String userId);

    Single observeTourByPair(String uid, String p);

    void saveOfflineMaps(List maps);

    Single observeTripleKey(String uid, String p, String tourId);

    void deleteUnlockedProducts(List productsToDelete);

    void clearAll();

    void saveStartScreenTrails(List trails);

    /**
     * Deletes the stored users.
     */
    Single deleteUserData();

    boolean hasEntry(String tourId);

    List getEntries(String productId);

    Single observeUnlockedProduct(UnlockedProductDb unlockedProductDb);

    void deleteCollectionItem(CollectionItemDb collectionItem);

    List getAllCollectionItems();

    void saveUsers(List users);

    void deleteByKey(String tourId);

    Single observeAllRecords();

    void deleteAllRecords();

    /**
     * The stored product categories, as ProductsCategory items; an empty list when there are none.
     */
    Single observeProductCategories();

    /**
     * Replaces the stored product categories (ProductCategoriesDb) with the given ones.
     */
    void saveProductCategories(List categories);

    Single observeStartScreenTrails();

    /**
     * The stored tours (CollectionItemDb) of the user whose type is one of types (comma-separated:
     * "tracked", "planned", "imported"), newest first; the list may be empty.
     */
    Single observeUserTours(String userId, String types);

    /**
     * The stored tours (CollectionItemDb) the user liked, last liked first; the list may be empty.
     */
    Single observeLikedTours();
}
