package app.data;

import eu.ixmero.kompass.model.UserStatistics;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.model.db_models.TourPhotoDb;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;
import eu.ixmero.kompass.model.db_models.UnsendPurchase;
import eu.ixmero.kompass.model.db_models.UserDb;

import E5.w_2;

import java.util.List;

/**
 * Storage operations whose results come either as w_2 or as plain return values; void methods give
 * nothing to check. List parameters are raw types, so element types are not checked at compile
 * time.
 */
public interface RepositoryApi {
    w_2 insertUser(UserDb loadUserById);

    w_2 observeTours();

    w_2 observeOfflineMaps();

    void deleteById(String id);

    w_2 observeUnsendPurchases();

    List getAllCollections();

    w_2 observeUser(String userId);

    w_2 observeTourById(String tourId);

    w_2 observeUnlockedProducts(String id);

    void saveTours(List list);

    w_2 observeCurrentUser();

    void savePhoto(TourPhotoDb tourPhotoDb);

    w_2 observeStatistics();

    /**
     * value is a boxed Boolean, so null compiles here, unlike the primitive flag on
     * observeFlagged.
     */
    void updateLoginState(Boolean value, String firstKey, String secondKey);

    w_2 observeLiveData(String tourId);

    w_2 observeByTwoKeys(String firstKey, String secondKey);

    void updateCollectionItem(CollectionItemDb collectionItemDb, String key, Boolean value);

    void saveCollectionItems(List list);

    void savePurchases(List list);

    w_2 observeFlagged(String key, boolean isRecord);

    w_2 observeTourRecords(String tourId);

    void saveTour(TourDb tourDb);

    w_2 observeRelation(String firstKey, String secondKey);

    w_2 savePendingPurchase(UnsendPurchase purchase);

    w_2 observeProduct(String productId);

    List getTourPhotos(String tourId);

    void deleteTourPhotos(List list);

    w_2 observeTourIds(List list);

    w_2 observeAllUsers();

    /**
     * Returns UserDb directly rather than w_2, unlike observeUser.
     */
    UserDb getUserById(String userId);

    w_2 observeUnlocked();

    void updateUser(UserDb current);

    List getRecordsByTour(String tourId);

    void saveUnlockedProduct(UnlockedProductDb product);

    void deleteAllTours(List tours);

    void updateLocalPath(String tourId, String path);

    w_2 observeAllTours();

    List getAllTourPhotos();

    w_2 observeAllPurchases();

    w_2 observeTourEntity(TourDb query);

    void saveRecords(List applyRecords);

    void deleteRecords(List recordsToDelete);

    void updateTourRecords(String tourId, List newReferences);

    w_2 observeMaps();

    void saveMaps(List maps);

    w_2 observeSettings(String db);

    void deleteMaps(List mapsToDelete);

    void updateStatistics(UserStatistics st, String dbString);

    List getStatistics(String dbString);

    w_2 observeCollections(List data);

    List getAllUnsentPurchases();

    /**
     * The id is a primitive long, unlike the String keys used elsewhere.
     */
    OfflineMapDb getOfflineMap(long map_id);

    w_2 observeDownloads();

    void deleteCollections(List collectionsToDelete);

    void saveTourLiveData(List liveData);

    UserDb getUserByName(String userName);

    void deletePhoto(TourPhotoDb deletePhoto);

    w_2 observeTourRecord(String userId);

    w_2 observeTourByPair(String uid, String p);

    void saveOfflineMaps(List maps);

    w_2 observeTripleKey(String uid, String p, String tourId);

    void deleteUnlockedProducts(List productsToDelete);

    void clearAll();

    boolean hasEntry(String tourId);

    List getEntries(String productId);

    w_2 observeUnlockedProduct(UnlockedProductDb unlockedProductDb);

    void deleteCollectionItem(CollectionItemDb collectionItem);

    List getAllCollectionItems();

    void saveUsers(List users);

    void deleteByKey(String tourId);

    w_2 observeAllRecords();

    void deleteAllRecords();
}
