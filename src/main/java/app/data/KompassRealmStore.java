package app.data;

import eu.ixmero.kompass.exceptions.NoDbEntryException;
import eu.ixmero.kompass.model.ProductCategoriesDb;
import eu.ixmero.kompass.model.ProductsCategory;
import eu.ixmero.kompass.model.UnsentPurchases;
import eu.ixmero.kompass.model.UserStatistics;
import eu.ixmero.kompass.model.TourRecordReport;
import eu.ixmero.kompass.model.db_models.CollectionDb;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.PoiDb;
import eu.ixmero.kompass.model.db_models.StartScreenNewsDb;
import eu.ixmero.kompass.model.db_models.StartScreenProductDb;
import eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb;
import eu.ixmero.kompass.model.db_models.StartScreenTrailDb;
import eu.ixmero.kompass.model.db_models.SystemNotificationDb;
import eu.ixmero.kompass.model.db_models.TagDb;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.model.db_models.TourPhotoDb;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;
import eu.ixmero.kompass.model.db_models.UnsendPurchase;
import eu.ixmero.kompass.model.db_models.UserDb;

import app.util.AppUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's local database over Realm. Every method opens the default Realm itself and closes it
 * before it returns (a Single: before it emits, except the whole-table reads through observeAll,
 * which emit from inside their transaction), so no Realm instance is held between calls.
 * Reads hand out detached copies (copyFromRealm), which stay usable after the Realm is closed.
 *
 * Several method names do not say what the method does; the callers decide it. In particular
 * deleteCollections, saveMaps, deleteTourPhotos and saveTourLiveData store the start-screen news,
 * products, system notifications and tour collections; observeTours, observeStatistics,
 * observeUnlocked and observeAllPurchases read them back; deleteUnlockedProducts stores the POIs,
 * saveCollectionItems and getAllCollectionItems store and read the tags, saveOfflineMaps stores
 * unlocked products, getAllUnsentPurchases and getRecordsByTour read offline maps, and
 * savePendingPurchase removes a purchase that has been sent.
 *
 * Void writes run synchronously, so a read right after one sees the change, except the
 * whole-table replacements through replaceAllAsync, which run as an async transaction; their
 * failures are only logged. A Single reports failures through onError.
 */
public class KompassRealmStore extends BaseRealmRepository implements RepositoryApi {

    public KompassRealmStore() {
    }

    // ---- RepositoryApi ----

    /**
     * Stores the user (insert or update by id) and emits true.
     */
    @Override
    public Single insertUser(UserDb loadUserById) {
        return Single.create(new UserCallback(this, loadUserById));
    }

    /**
     * The stored start-screen news (StartScreenNewsDb, saved by deleteCollections). Nothing
     * stored yet gives NoDbEntryException, which the start screen takes as "load from network".
     */
    @Override
    public Single observeTours() {
        return observeAll(StartScreenNewsDb.class);
    }

    /**
     * The stored offline maps that have not been removed from the profile; an empty list when
     * there are none.
     */
    @Override
    public Single observeOfflineMaps() {
        return observe(realm -> realm.copyFromRealm(realm.where(OfflineMapDb.class)
                .equalTo(OfflineMapDb.DELETED_FROM_PROFILE, false).findAll()));
    }

    /**
     * Deletes the stored tour (TourDb) whose server tour id is id.
     */
    @Override
    public void deleteById(final String id) {
        write(realm -> realm.where(TourDb.class).equalTo(TourDb.TOUR_ID, id).findAll().deleteAllFromRealm());
    }

    /**
     * Every stored purchase that still has to be sent, wrapped in UnsentPurchases; the list may be
     * empty.
     */
    @Override
    public Single observeUnsendPurchases() {
        return observe(realm -> new UnsentPurchases(realm.copyFromRealm(realm.where(UnsendPurchase.class).findAll())));
    }

    /**
     * Every stored CollectionDb; an empty list when there are none.
     */
    @Override
    public List getAllCollections() {
        return readList(realm -> realm.copyFromRealm(realm.where(CollectionDb.class).findAll()));
    }

    /**
     * The user with this id, or NoDbEntryException.
     */
    @Override
    public Single observeUser(final String userId) {
        return observe(realm -> copyOrNull(realm, realm.where(UserDb.class).equalTo(UserDb.ID, userId).findFirst()));
    }

    /**
     * The collection item (tour) with this id, or NoDbEntryException.
     */
    @Override
    public Single observeTourById(String tourId) {
        return Single.create(new ServerIdAction(this, tourId));
    }

    /**
     * The stored unlocked products of the category id; the list may be empty.
     */
    @Override
    public Single observeUnlockedProducts(final String id) {
        return observe(realm -> realm.copyFromRealm(realm.where(UnlockedProductDb.class)
                .equalTo(UnlockedProductDb.CATEGORY_ID, id).findAll()));
    }

    /**
     * The stored products marked unlocked; the list may be empty.
     */
    @Override
    public Single observeUnlockedProductsOfUser() {
        return observe(realm -> new ArrayList<>(realm.copyFromRealm(realm.where(UnlockedProductDb.class)
                .equalTo("unlocked", Boolean.TRUE).findAll())));
    }

    /**
     * The stored product with this product id; NoDbEntryException when there is none.
     */
    @Override
    public Single observeUnlockedProductById(String productId) {
        return observe(realm -> copyOrNull(realm, realm.where(UnlockedProductDb.class)
                .equalTo(UnlockedProductDb.PRODUCT_ID, productId).findFirst()));
    }

    /**
     * Stores the collection items (CollectionItemDb), insert or update by id.
     */
    @Override
    public void saveTours(List list) {
        if (AppUtils.isEmptyList(list)) return;
        write(new ListRefreshTransaction(list));
    }

    /**
     * The stored user (the app keeps only the logged-in one), or NoDbEntryException.
     */
    @Override
    public Single observeCurrentUser() {
        return observe(realm -> copyOrNull(realm, realm.where(UserDb.class).findFirst()));
    }

    /**
     * Stores the tour photo; a photo whose id is still 0 gets the next free id.
     */
    @Override
    public void savePhoto(TourPhotoDb tourPhotoDb) {
        if (tourPhotoDb == null) return;
        write(new PhotoSaveTransaction(tourPhotoDb));
    }

    /**
     * The stored start-screen products (StartScreenProductDb, saved by saveMaps), or
     * NoDbEntryException when none are stored.
     */
    @Override
    public Single observeStatistics() {
        return observeAll(StartScreenProductDb.class);
    }

    /**
     * Marks the collection item tourId as the one being navigated (value true; every other item
     * loses the mark) or clears its mark (false or null). An unknown id changes nothing. userId
     * is not needed.
     */
    @Override
    public void updateLoginState(Boolean value, String firstKey, String secondKey) {
        if (Boolean.TRUE.equals(value)) {
            final CollectionItemDb item = readSync(realm -> copyOrNull(realm,
                    realm.where(CollectionItemDb.class).equalTo("id", firstKey).findFirst()));
            if (item != null) {
                write(new CollectionItemTransaction(this, item));
            }
        } else {
            write(new KeyTransaction(firstKey));
        }
    }

    /**
     * The tours (TourDb) of the user with this id; the list may be empty.
     */
    @Override
    public Single observeLiveData(String tourId) {
        return Single.create(new StringCallback(this, tourId));
    }

    /**
     * The first stored purchase of product firstKey made by user secondKey, or
     * NoDbEntryException.
     */
    @Override
    public Single observeByTwoKeys(final String firstKey, final String secondKey) {
        return observe(realm -> copyOrNull(realm, realm.where(UnsendPurchase.class)
                .equalTo(UnsendPurchase.PRODUCT_ID, firstKey)
                .equalTo(UnsendPurchase.USER_ID, secondKey).findFirst()));
    }

    /**
     * Adds the collection item to the saved tours of user key (storing the item too), or, when
     * value is true, removes it from them. The item row itself stays stored. An unknown user
     * changes nothing.
     */
    @Override
    public void updateCollectionItem(final CollectionItemDb collectionItemDb, final String key, final Boolean value) {
        if (collectionItemDb == null) return;
        write(realm -> updateSavedTours(collectionItemDb, key, Boolean.TRUE.equals(value), realm));
    }

    /**
     * Replaces the stored tags (TagDb) with the given ones. An empty or null list keeps the stored
     * tags.
     */
    @Override
    public void saveCollectionItems(List list) {
        if (AppUtils.isEmptyList(list)) return;
        write(new ClearListTransaction(list));
    }

    /**
     * Stores the collection items (CollectionItemDb); product ids already stored for an item are
     * kept next to the item's own.
     */
    @Override
    public void savePurchases(List list) {
        if (AppUtils.isEmptyList(list)) return;
        write(new SaveMapsTransaction(this, list));
    }

    /**
     * Sets or clears the "liked" mark of the collection item key and emits true, or
     * NoDbEntryException for an unknown key.
     */
    @Override
    public Single observeFlagged(final String key, final boolean isRecord) {
        return observe(realm -> {
            CollectionItemDb item = realm.where(CollectionItemDb.class).equalTo("id", key).findFirst();
            if (item == null) return null;
            realm.executeTransaction(r -> {
                item.setTourLikedByUser(isRecord);
                item.setLikeDate(isRecord ? System.currentTimeMillis() : 0L);
            });
            return Boolean.TRUE;
        });
    }

    /**
     * The photos (TourPhotoDb) of the tour key; the list may be empty.
     */
    @Override
    public Single observeTourRecords(final String tourId) {
        return observe(realm -> realm.copyFromRealm(realm.where(TourPhotoDb.class).equalTo(TourPhotoDb.TOUR_KEY, tourId).findAll()));
    }

    /**
     * Stores the tour (insert or update by key).
     */
    @Override
    public void saveTour(TourDb tourDb) {
        if (tourDb == null) return;
        write(new TourDbSaveTransaction(this, tourDb));
    }

    /**
     * True when product firstKey is among the product keys of user secondKey, else false.
     */
    @Override
    public Single observeRelation(final String firstKey, final String secondKey) {
        return observe(realm -> {
            UserDb user = realm.where(UserDb.class).equalTo(UserDb.ID, secondKey).findFirst();
            return user != null && user.getProducts() != null && user.getProducts().contains(firstKey);
        });
    }

    /**
     * Removes the stored copy of this purchase (it has been sent) and emits true.
     */
    @Override
    public Single savePendingPurchase(UnsendPurchase purchase) {
        return Single.create(new PurchaseSubscriber(this, purchase));
    }

    /**
     * The unlocked products (UnlockedProductDb) of the user with this id, or NoDbEntryException
     * for an unknown user. The list may be empty.
     */
    @Override
    public Single observeProduct(final String productId) {
        return observe(realm -> {
            UserDb user = realm.where(UserDb.class).equalTo(UserDb.ID, productId).findFirst();
            if (user == null) return null;
            return user.getDownloadedUnlockedProducts() == null ? new ArrayList<>()
                    : realm.copyFromRealm(user.getDownloadedUnlockedProducts());
        });
    }

    /**
     * The photos (TourPhotoDb) of the tour key; an empty list when there are none.
     */
    @Override
    public List getTourPhotos(final String tourId) {
        return readList(realm -> realm.copyFromRealm(realm.where(TourPhotoDb.class).equalTo(TourPhotoDb.TOUR_KEY, tourId).findAll()));
    }

    /**
     * Replaces the stored system notifications (SystemNotificationDb) with the given ones.
     */
    @Override
    public void deleteTourPhotos(List list) {
        if (list == null) return;
        replaceAllAsync(SystemNotificationDb.class, list);
    }

    /**
     * The collection items (CollectionItemDb) with these ids; the list may be empty.
     */
    @Override
    public Single observeTourIds(final List list) {
        return observe(realm -> realm.copyFromRealm(realm.where(CollectionItemDb.class)
                .in("id", toStringArray(list)).findAll()));
    }

    /**
     * Every stored user; the list may be empty.
     */
    @Override
    public Single observeAllUsers() {
        return observe(realm -> realm.copyFromRealm(realm.where(UserDb.class).findAll()));
    }

    @Override
    public UserDb getUserById(final String userId) {
        return readSync(realm -> copyOrNull(realm, realm.where(UserDb.class).equalTo(UserDb.ID, userId).findFirst()));
    }

    /**
     * The stored system notifications (SystemNotificationDb, saved by deleteTourPhotos), or
     * NoDbEntryException when none are stored.
     */
    @Override
    public Single observeUnlocked() {
        return observeAll(SystemNotificationDb.class);
    }

    /**
     * Stores the user (insert or update by id).
     */
    @Override
    public void updateUser(UserDb current) {
        if (current == null) return;
        write(new UserDbTransaction(current));
    }

    /**
     * The offline maps (OfflineMapDb) of the user with this id; an empty list when there are none.
     */
    @Override
    public List getRecordsByTour(final String tourId) {
        return readList(realm -> realm.copyFromRealm(realm.where(OfflineMapDb.class).equalTo(OfflineMapDb.USER_ID, tourId).findAll()));
    }

    /**
     * Stores the unlocked product (insert or update by id).
     */
    @Override
    public void saveUnlockedProduct(UnlockedProductDb product) {
        if (product == null) return;
        write(new UnlockedProductTransaction(product, null));
    }

    /**
     * Deletes the stored tours (TourDb) with the keys of the given ones.
     */
    @Override
    public void deleteAllTours(final List tours) {
        if (AppUtils.isEmptyList(tours)) return;
        write(realm -> {
            for (Object tour : tours) {
                if (tour instanceof TourDb) {
                    realm.where(TourDb.class).equalTo(TourDb.TOUR_KEY, ((TourDb) tour).getKey()).findAll().deleteAllFromRealm();
                }
            }
        });
    }

    /**
     * Sets the contact mail (first argument) of the user whose id is the second argument.
     */
    @Override
    public void updateLocalPath(String tourId, String path) {
        write(new ServerIdPairTransaction(tourId, path));
    }

    /**
     * Every stored tour (TourDb); the list may be empty.
     */
    @Override
    public Single observeAllTours() {
        return observe(realm -> realm.copyFromRealm(realm.where(TourDb.class).findAll()));
    }

    /**
     * Every stored tour photo (TourPhotoDb); an empty list when there are none.
     */
    @Override
    public List getAllTourPhotos() {
        return readList(realm -> realm.copyFromRealm(realm.where(TourPhotoDb.class).findAll()));
    }

    @Override
    public List getAllPois() {
        return readList(realm -> realm.copyFromRealm(realm.where(PoiDb.class).findAll()));
    }

    /**
     * The stored start-screen tour collections (StartScreenTourCollectionDb, saved by
     * saveTourLiveData), or NoDbEntryException when none are stored.
     */
    @Override
    public Single observeAllPurchases() {
        return observeAll(StartScreenTourCollectionDb.class);
    }

    /**
     * Stores the tour (insert or update by key) and emits true.
     */
    @Override
    public Single observeTourEntity(TourDb query) {
        return Single.create(new TourSaveAction(this, query));
    }

    /**
     * Stores the tour photos (TourPhotoDb); photos whose id is still 0 get the next free ids.
     */
    @Override
    public void saveRecords(List applyRecords) {
        if (AppUtils.isEmptyList(applyRecords)) return;
        write(new ListUpdateTransaction(applyRecords));
    }

    /**
     * Deletes the stored tour photos (TourPhotoDb) with the ids of the given ones.
     */
    @Override
    public void deleteRecords(final List recordsToDelete) {
        if (AppUtils.isEmptyList(recordsToDelete)) return;
        write(realm -> {
            for (Object photo : recordsToDelete) {
                if (photo instanceof TourPhotoDb) {
                    deleteTourPhotoInTransaction(this, (TourPhotoDb) photo, realm);
                }
            }
        });
    }

    /**
     * Sets the product keys of the user tourId to newReferences (null clears them).
     */
    @Override
    public void updateTourRecords(String tourId, List newReferences) {
        write(new SaveStringListTransaction(this, tourId, newReferences));
    }

    /**
     * Every stored offline map (OfflineMapDb); the list may be empty.
     */
    @Override
    public Single observeMaps() {
        return observe(realm -> realm.copyFromRealm(realm.where(OfflineMapDb.class).findAll()));
    }

    /**
     * Replaces the stored start-screen products (StartScreenProductDb) with the given ones.
     */
    @Override
    public void saveMaps(List maps) {
        if (maps == null) return;
        replaceAllAsync(StartScreenProductDb.class, maps);
    }

    /**
     * The offline maps (OfflineMapDb) of the user with this id; the list may be empty.
     */
    @Override
    public Single observeSettings(String db) {
        return Single.create(new ExecuteWithKeySubscriber(this, db));
    }

    /**
     * Deletes the stored offline maps (OfflineMapDb) with the ids of the given ones.
     */
    @Override
    public void deleteMaps(final List mapsToDelete) {
        if (AppUtils.isEmptyList(mapsToDelete)) return;
        write(realm -> {
            for (Object map : mapsToDelete) {
                if (map instanceof OfflineMapDb) {
                    realm.where(OfflineMapDb.class).equalTo(OfflineMapDb.ID, ((OfflineMapDb) map).getId()).findAll().deleteAllFromRealm();
                }
            }
        });
    }

    /**
     * Sets the statistics of the user with id dbString.
     */
    @Override
    public void updateStatistics(UserStatistics st, String dbString) {
        write(new SaveStatisticsTransaction(dbString, st));
    }

    /**
     * The statistics of the user with id dbString as a one-element list, or an empty list when the
     * user or the statistics are missing.
     */
    @Override
    public List getStatistics(final String dbString) {
        return readList(realm -> {
            UserDb user = realm.where(UserDb.class).equalTo(UserDb.ID, dbString).findFirst();
            if (user == null || user.getStatistics() == null) return new ArrayList<>();
            List<UserStatistics> statistics = new ArrayList<>();
            statistics.add(realm.copyFromRealm(user.getStatistics()));
            return statistics;
        });
    }

    /**
     * The collection items (CollectionItemDb) that belong to at least one of these product ids;
     * the list may be empty.
     */
    @Override
    public Single observeCollections(final List data) {
        return observe(realm -> {
            List<CollectionItemDb> found = new ArrayList<>();
            if (AppUtils.isEmptyList(data)) return found;
            for (CollectionItemDb item : realm.where(CollectionItemDb.class).findAll()) {
                if (item.getProductIds() != null && !Collections.disjoint(item.getProductIds(), data)) {
                    found.add(item);
                }
            }
            return realm.copyFromRealm(found);
        });
    }

    /**
     * Every stored offline map (OfflineMapDb); an empty list when there are none.
     */
    @Override
    public List getAllUnsentPurchases() {
        return readList(realm -> realm.copyFromRealm(realm.where(OfflineMapDb.class).findAll()));
    }

    /**
     * The offline map with this id, or null.
     */
    @Override
    public OfflineMapDb getOfflineMap(final long map_id) {
        return readSync(realm -> copyOrNull(realm, realm.where(OfflineMapDb.class).equalTo(OfflineMapDb.ID, map_id).findFirst()));
    }

    /**
     * The downloaded offline maps (OfflineMapDb); the list may be empty.
     */
    @Override
    public Single observeDownloads() {
        return observe(realm -> realm.copyFromRealm(realm.where(OfflineMapDb.class)
                .equalTo(OfflineMapDb.DOWNLOADED, true).findAll()));
    }

    /**
     * Replaces the stored start-screen trails (StartScreenTrailDb) with the given ones.
     */
    @Override
    public void saveStartScreenTrails(List trails) {
        if (trails == null) return;
        replaceAllAsync(StartScreenTrailDb.class, trails);
    }

    /**
     * Deletes every stored user (UserDb); emits true.
     */
    @Override
    public Single deleteUserData() {
        return Single.fromCallable(() -> {
            runTransaction(realm -> realm.delete(UserDb.class));
            return true;
        });
    }

    /**
     * Replaces the stored start-screen news (StartScreenNewsDb) with the given ones.
     */
    @Override
    public void deleteCollections(List collectionsToDelete) {
        if (collectionsToDelete == null) return;
        replaceAllAsync(StartScreenNewsDb.class, collectionsToDelete);
    }

    /**
     * Replaces the stored start-screen tour collections (StartScreenTourCollectionDb) with the
     * given ones.
     */
    @Override
    public void saveTourLiveData(List liveData) {
        if (liveData == null) return;
        replaceAllAsync(StartScreenTourCollectionDb.class, liveData);
    }

    /**
     * The user with this username, or null.
     */
    @Override
    public UserDb getUserByName(final String userName) {
        return readSync(realm -> copyOrNull(realm, realm.where(UserDb.class).equalTo("username", userName).findFirst()));
    }

    /**
     * Deletes the stored tour photo with the id of the given one.
     */
    @Override
    public void deletePhoto(TourPhotoDb deletePhoto) {
        if (deletePhoto == null) return;
        write(new PhotoUpdateTransaction(this, deletePhoto));
    }

    /**
     * The tour (TourDb) with this key, or NoDbEntryException.
     */
    @Override
    public Single observeTourRecord(final String userId) {
        return observe(realm -> copyOrNull(realm, realm.where(TourDb.class).equalTo(TourDb.TOUR_KEY, userId).findFirst()));
    }

    /**
     * The tour (TourDb) with key p that belongs to user uid, or NoDbEntryException.
     */
    @Override
    public Single observeTourByPair(final String uid, final String p) {
        return observe(realm -> copyOrNull(realm, realm.where(TourDb.class)
                .equalTo(TourDb.USER_ID, uid).equalTo(TourDb.TOUR_KEY, p).findFirst()));
    }

    /**
     * Stores the unlocked products (UnlockedProductDb), insert or update by id.
     */
    @Override
    public void saveOfflineMaps(List maps) {
        if (AppUtils.isEmptyList(maps)) return;
        write(new MapListTransaction(maps));
    }

    /**
     * Stores a purchase still to be sent: product id uid, purchase token p, user id tourId (empty
     * when logged out). A purchase with the same token is stored once. Emits true.
     */
    @Override
    public Single observeTripleKey(final String uid, final String p, final String tourId) {
        return Single.create(emitter -> {
            UnsendPurchase purchase = new UnsendPurchase();
            purchase.setProductId(uid);
            purchase.setPurchaseToken(p);
            purchase.setUserId(tourId);
            runTransaction(realm -> {
                deleteUnsendPurchaseStatic(purchase, realm);
                realm.copyToRealm(purchase);
            });
            emitter.onSuccess(Boolean.TRUE);
        });
    }

    /**
     * Replaces the stored POIs (PoiDb) with the given ones.
     */
    @Override
    public void deleteUnlockedProducts(List productsToDelete) {
        if (productsToDelete == null) return;
        replaceAllAsync(PoiDb.class, productsToDelete);
    }

    /**
     * Deletes every stored object.
     */
    @Override
    public void clearAll() {
        write(Realm::deleteAll);
    }

    /**
     * True when the user with this id has unlocked products stored.
     */
    @Override
    public boolean hasEntry(final String tourId) {
        Boolean has = readSync(realm -> {
            UserDb user = realm.where(UserDb.class).equalTo(UserDb.ID, tourId).findFirst();
            return user != null && !AppUtils.isEmptyList(user.getDownloadedUnlockedProducts());
        });
        return Boolean.TRUE.equals(has);
    }

    /**
     * The unlocked products (UnlockedProductDb) of the user with this id; an empty list when
     * there are none.
     */
    @Override
    public List getEntries(final String productId) {
        return readList(realm -> {
            UserDb user = realm.where(UserDb.class).equalTo(UserDb.ID, productId).findFirst();
            if (user == null || user.getDownloadedUnlockedProducts() == null) return new ArrayList<>();
            return realm.copyFromRealm(user.getDownloadedUnlockedProducts());
        });
    }

    /**
     * Stores the unlocked product (insert or update by id) and emits true.
     */
    @Override
    public Single observeUnlockedProduct(UnlockedProductDb unlockedProductDb) {
        return Single.create(new UnlockedProductCallback(this, unlockedProductDb));
    }

    /**
     * Deletes the stored collection item with the id of the given one.
     */
    @Override
    public void deleteCollectionItem(final CollectionItemDb collectionItem) {
        if (collectionItem == null) return;
        write(realm -> realm.where(CollectionItemDb.class).equalTo("id", collectionItem.getId()).findAll().deleteAllFromRealm());
    }

    /**
     * The stored tags (TagDb); an empty list when there are none.
     */
    @Override
    public List getAllCollectionItems() {
        return readList(realm -> realm.copyFromRealm(realm.where(TagDb.class).findAll()));
    }

    /**
     * Stores the users, insert or update by id.
     */
    @Override
    public void saveUsers(List users) {
        if (AppUtils.isEmptyList(users)) return;
        write(new ListRefreshTransaction(users));
    }

    /**
     * Deletes the stored photos (TourPhotoDb) of the tour key.
     */
    @Override
    public void deleteByKey(String tourId) {
        write(new KeyDeleteTransaction(tourId));
    }

    /**
     * Every stored tour record report; the list may be empty.
     */
    @Override
    public Single observeAllRecords() {
        return observe(realm -> realm.copyFromRealm(realm.where(TourRecordReport.class).findAll()));
    }

    /**
     * Deletes every stored tour record report.
     */
    @Override
    public void deleteAllRecords() {
        write(realm -> realm.delete(TourRecordReport.class));
    }

    // ---- bridges called by the transaction and subscriber classes ----

    static void saveUser(KompassRealmStore store, UserDb user, SingleEmitter emitter) {
        store.runAndEmit(new UserDbTransaction(user), emitter);
    }

    /**
     * Product ids already stored for an item are appended to the item's own, so that saving the
     * items of one product does not drop the other products they belong to.
     */
    static void saveTourItems(KompassRealmStore store, List items, Realm realm) {
        if (items == null) return;
        for (Object element : items) {
            if (!(element instanceof CollectionItemDb)) continue;
            CollectionItemDb item = (CollectionItemDb) element;
            CollectionItemDb stored = realm.where(CollectionItemDb.class).equalTo("id", item.getId()).findFirst();
            if (stored != null && !AppUtils.isEmptyList(stored.getProductIds())) {
                for (String productId : stored.getProductIds()) {
                    item.setNewProductIdToAdd(productId);
                }
            }
            realm.copyToRealmOrUpdate(item);
        }
    }

    /**
     * copyToRealmOrUpdate for each model object of the list; other elements are skipped.
     */
    static void copyListToRealmOrUpdate(List items, Realm realm) {
        if (items == null) return;
        for (Object item : items) {
            if (item instanceof RealmModel) {
                realm.copyToRealmOrUpdate((RealmModel) item);
            }
        }
    }

    /**
     * copyToRealm for each model object of the list, for classes without a primary key; other
     * elements are skipped.
     */
    static void copyListToRealmStatic(List items, Realm realm) {
        if (items == null) return;
        for (Object item : items) {
            if (item instanceof RealmModel) {
                realm.copyToRealm((RealmModel) item);
            }
        }
    }

    static void saveTourPhotosStatic(List items, Realm realm) {
        if (items == null) return;
        for (Object item : items) {
            if (item instanceof TourPhotoDb) {
                savePhoto((TourPhotoDb) item, realm);
            }
        }
    }

    static void saveUnlockedProductsStatic(List products, Realm realm) {
        copyListToRealmOrUpdate(products, realm);
    }

    /**
     * A photo whose id is still 0 first gets the next free id (the highest stored one plus 1).
     */
    static void savePhoto(TourPhotoDb photo, Realm realm) {
        if (photo.getId() == 0) {
            int highest = 0;
            for (TourPhotoDb stored : realm.where(TourPhotoDb.class).findAll()) {
                highest = Math.max(highest, stored.getId());
            }
            photo.setId(highest + 1);
        }
        realm.copyToRealmOrUpdate(photo);
    }

    static void deleteTourPhotoInTransaction(KompassRealmStore store, TourPhotoDb photo, Realm realm) {
        realm.where(TourPhotoDb.class).equalTo(TourPhotoDb.ID, photo.getId()).findAll().deleteAllFromRealm();
    }

    static void deleteTourPhotosByTourStatic(String tourKey, Realm realm) {
        realm.where(TourPhotoDb.class).equalTo(TourPhotoDb.TOUR_KEY, tourKey).findAll().deleteAllFromRealm();
    }

    static void deactivateNavigationStatic(String key, Realm realm) {
        CollectionItemDb item = realm.where(CollectionItemDb.class).equalTo("id", key).findFirst();
        if (item != null) {
            item.setNavigationActive(false);
        }
    }

    /**
     * Only one collection item is navigated at a time, so every other marked item is cleared.
     */
    static void setNavigationActive(KompassRealmStore store, CollectionItemDb item, Realm realm) {
        for (CollectionItemDb active : realm.where(CollectionItemDb.class).equalTo("isNavigationActive", true).findAll()) {
            active.setNavigationActive(false);
        }
        item.setNavigationActive(true);
        realm.copyToRealmOrUpdate(item);
    }

    static void setTourLiked(String key, boolean liked, SingleEmitter emitter, Realm realm) {
        CollectionItemDb item = realm.where(CollectionItemDb.class).equalTo("id", key).findFirst();
        if (item == null) {
            emitter.onError(new NoDbEntryException());
            return;
        }
        item.setTourLikedByUser(liked);
        item.setLikeDate(liked ? System.currentTimeMillis() : 0L);
        emitter.onSuccess(Boolean.TRUE);
    }

    static void saveUnlockedProduct(KompassRealmStore store, UnlockedProductDb product, SingleEmitter emitter) {
        store.runAndEmit(new UnlockedProductTransaction(product, null), emitter);
    }

    /**
     * The callback may be null; then nothing is reported.
     */
    static void saveUnlockedProductWithCallback(UnlockedProductDb product, SingleEmitter callback, Realm realm) {
        realm.copyToRealmOrUpdate(product);
        if (callback != null) {
            callback.onSuccess(Boolean.TRUE);
        }
    }

    static void loadUnlockedProducts(KompassRealmStore store, String categoryId, SingleEmitter emitter, Realm realm) {
        emitter.onSuccess(realm.copyFromRealm(realm.where(UnlockedProductDb.class)
                .equalTo(UnlockedProductDb.CATEGORY_ID, categoryId).findAll()));
    }

    static void loadCollectionItem(KompassRealmStore store, String id, SingleEmitter emitter) {
        store.emitRead(realm -> copyOrNull(realm, realm.where(CollectionItemDb.class).equalTo("id", id).findFirst()), emitter);
    }

    static void setContactMailStatic(String contactMail, String userId, Realm realm) {
        UserDb user = detachedUser(userId, realm);
        if (user == null) return;
        user.setContactMail(contactMail);
        realm.copyToRealmOrUpdate(user);
    }

    static void loadUserTourListStatic(KompassRealmStore store, String userId, SingleEmitter emitter) {
        store.emitRead(realm -> realm.copyFromRealm(realm.where(TourDb.class).equalTo(TourDb.USER_ID, userId).findAll()), emitter);
    }

    static void saveTourAsync(KompassRealmStore store, TourDb tour, SingleEmitter emitter) {
        store.runTransaction(new TourDbSaveTransaction(store, tour));
        emitter.onSuccess(Boolean.TRUE);
    }

    static void copyTour(KompassRealmStore store, TourDb tour, Realm realm) {
        realm.copyToRealmOrUpdate(tour);
    }

    static void removeUnsendPurchaseAsync(KompassRealmStore store, UnsendPurchase purchase, SingleEmitter emitter) {
        store.runTransaction(new UnsendPurchaseTransaction(purchase));
        emitter.onSuccess(Boolean.TRUE);
    }

    /**
     * UnsendPurchase has no primary key: every stored purchase with the same token (and, when
     * given, the same product) is deleted.
     */
    static void deleteUnsendPurchaseStatic(UnsendPurchase purchase, Realm realm) {
        if (purchase == null) return;
        RealmQuery<UnsendPurchase> query = realm.where(UnsendPurchase.class)
                .equalTo(UnsendPurchase.PURCHASE_TOKEN, purchase.getPurchaseToken());
        if (purchase.getProductId() != null) {
            query.equalTo(UnsendPurchase.PRODUCT_ID, purchase.getProductId());
        }
        query.findAll().deleteAllFromRealm();
    }

    static void setUserProductsStatic(KompassRealmStore store, String userId, List productKeys, Realm realm) {
        UserDb user = detachedUser(userId, realm);
        if (user == null) return;
        RealmList<String> products = new RealmList<>();
        if (productKeys != null) {
            for (Object key : productKeys) {
                if (key != null) products.add(key.toString());
            }
        }
        user.setProducts(products);
        realm.copyToRealmOrUpdate(user);
    }

    static void saveUserStatistics(String userId, UserStatistics statistics, Realm realm) {
        UserDb user = detachedUser(userId, realm);
        if (user == null) return;
        user.setStatistics(statistics);
        realm.copyToRealmOrUpdate(user);
    }

    static void mergeUserStatic(UserDb user, Realm realm) {
        realm.copyToRealmOrUpdate(user);
    }

    /**
     * TagDb has no primary key, so the stored tags are deleted and the given ones inserted.
     */
    static void replaceTagsInRealm(List tags, Realm realm) {
        realm.delete(TagDb.class);
        copyListToRealmStatic(tags, realm);
    }

    static void loadOfflineMapsByUser(KompassRealmStore store, String userId, SingleEmitter emitter) {
        store.emitRead(realm -> realm.copyFromRealm(realm.where(OfflineMapDb.class).equalTo(OfflineMapDb.USER_ID, userId).findAll()), emitter);
    }

    // ---- work behind the bridges ----

    private static void updateSavedTours(CollectionItemDb item, String userId, boolean remove, Realm realm) {
        UserDb user = detachedUser(userId, realm);
        if (user == null) return;
        RealmList<CollectionItemDb> savedTours = new RealmList<>();
        if (user.getSavedTours() != null) {
            for (CollectionItemDb saved : user.getSavedTours()) {
                if (saved != null && (saved.getId() == null || !saved.getId().equals(item.getId()))) {
                    savedTours.add(saved);
                }
            }
        }
        if (!remove) {
            if (item.getUserId() == null) item.setUserId(userId);
            savedTours.add(item);
        }
        user.setSavedTours(savedTours);
        realm.copyToRealmOrUpdate(user);
    }

    // ---- helpers ----

    /**
     * A read on an open Realm; a null result stands for "nothing found".
     */
    private interface RealmRead {
        Object read(Realm realm);
    }

    /**
     * A Single that runs the read when subscribed and emits its result, or NoDbEntryException
     * when the read returns null.
     */
    private Single observe(RealmRead read) {
        return Single.create(emitter -> emitRead(read, emitter));
    }

    /**
     * The Realm is closed before the result is emitted.
     */
    private void emitRead(RealmRead read, SingleEmitter emitter) {
        Object result;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            result = read.read(realm);
        } catch (Throwable e) {
            logError(e);
            emitter.onError(e);
            return;
        } finally {
            closeRealm(realm);
        }
        if (result == null) {
            emitter.onError(new NoDbEntryException());
        } else {
            emitter.onSuccess(result);
        }
    }

    /**
     * A synchronous read; null when nothing was found or the read failed (the failure is logged).
     */
    @SuppressWarnings("unchecked")
    private <T> T readSync(RealmRead read) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            return (T) read.read(realm);
        } catch (Throwable e) {
            logError(e);
            return null;
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * A synchronous list read; an empty list when the read failed.
     */
    private List readList(RealmRead read) {
        List list = readSync(read);
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Runs the transaction on the default Realm; failures are logged, not thrown.
     */
    private void write(Realm.Transaction transaction) {
        try {
            runTransaction(transaction);
        } catch (Throwable e) {
            logError(e);
        }
    }

    /**
     * Runs the transaction on the default Realm and closes it. Failures are thrown to the caller.
     */
    private void runTransaction(Realm.Transaction transaction) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(transaction);
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * Runs the transaction and emits true once it has committed and the Realm is closed; a failed
     * transaction is logged and emitted as the error instead.
     */
    private void runAndEmit(Realm.Transaction transaction, SingleEmitter emitter) {
        try {
            runTransaction(transaction);
        } catch (Throwable e) {
            logError(e);
            emitter.onError(e);
            return;
        }
        emitter.onSuccess(Boolean.TRUE);
    }

    private static <E extends RealmModel> E copyOrNull(Realm realm, E managed) {
        return managed == null ? null : realm.copyFromRealm(managed);
    }

    /**
     * A detached copy of the stored user, to change and store again with copyToRealmOrUpdate.
     */
    private static UserDb detachedUser(String userId, Realm realm) {
        if (userId == null) return null;
        return copyOrNull(realm, realm.where(UserDb.class).equalTo(UserDb.ID, userId).findFirst());
    }

    private static String[] toStringArray(List list) {
        List<String> values = new ArrayList<>();
        if (list != null) {
            for (Object value : list) {
                if (value != null) values.add(value.toString());
            }
        }
        return values.toArray(new String[0]);
    }

    @Override
    public Single observeProductCategories() {
        return observe(realm -> {
            List<ProductsCategory> categories = new ArrayList<>();
            for (ProductCategoriesDb category : realm.where(ProductCategoriesDb.class).findAll()) {
                categories.add(category.toProductsCategory());
            }
            return categories;
        });
    }

    @Override
    public void saveProductCategories(List categories) {
        if (categories == null) return;
        replaceAllAsync(ProductCategoriesDb.class, categories);
    }

    /**
     * The stored start-screen trails (StartScreenTrailDb, saved by saveStartScreenTrails), or
     * NoDbEntryException when none are stored.
     */
    @Override
    public Single observeStartScreenTrails() {
        return observeAll(StartScreenTrailDb.class);
    }

    @Override
    public Single observeUserTours(final String userId, final String types) {
        final List<String> wanted = Arrays.asList(types.split(","));
        return observe(realm -> {
            List<CollectionItemDb> found = new ArrayList<>();
            for (CollectionItemDb item : realm.where(CollectionItemDb.class).equalTo("userId", userId).findAll()) {
                if (wanted.contains(item.getTourType())) found.add(realm.copyFromRealm(item));
            }
            found.sort((a, b) -> Long.compare(b.getCreationDate(), a.getCreationDate()));
            return found;
        });
    }

    @Override
    public Single observeLikedTours() {
        return observe(realm -> {
            List<CollectionItemDb> liked = new ArrayList<>(realm.copyFromRealm(
                    realm.where(CollectionItemDb.class).equalTo("tourLikedByUser", true).findAll()));
            liked.sort((a, b) -> Long.compare(b.getLikeDate(), a.getLikeDate()));
            return liked;
        });
    }
}
