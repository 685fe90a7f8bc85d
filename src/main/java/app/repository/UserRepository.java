package app.repository;

import android.graphics.Bitmap;
import eu.ixmero.kompass.model.ChangeEmailModel;
import eu.ixmero.kompass.model.ChangeEmailResponse;
import eu.ixmero.kompass.model.ChangePasswordModel;
import eu.ixmero.kompass.model.ChangePasswordResponse;
import eu.ixmero.kompass.model.ChangeUserProfileImageModel;
import eu.ixmero.kompass.model.ChangeUsernameModel;
import eu.ixmero.kompass.model.ChangeUsernameResponse;
import eu.ixmero.kompass.model.LiveServiceModel;
import eu.ixmero.kompass.model.LoginResponse;
import eu.ixmero.kompass.model.PurchaseHistories;
import eu.ixmero.kompass.model.ResetPasswordModel;
import eu.ixmero.kompass.model.Tour;
import eu.ixmero.kompass.model.TourLiveData;
import eu.ixmero.kompass.model.TourRecordReport;
import eu.ixmero.kompass.model.UpdateTourPrivacyModel;
import eu.ixmero.kompass.model.UserDetailsModel;
import eu.ixmero.kompass.model.UserStatistics;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.model.db_models.TourPhotoDb;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;
import eu.ixmero.kompass.model.db_models.UnsendPurchase;
import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.model.login.BasicLoginBody;
import eu.ixmero.kompass.model.login.LoginTwitterBody;
import eu.ixmero.kompass.model.login.LoginWithProvider;
import eu.ixmero.kompass.model.login.RegisterBody;
import io.reactivex.Observable;
import io.reactivex.Single;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import java.util.List;
import java.util.ArrayList;
import eu.ixmero.kompass.model.MainTourDetailsModel;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface UserRepository {
    long getSyncTime();

    void setSyncTime(long time);

    boolean hasEntry();

    List getEntries();

    boolean shouldRefresh();

    boolean isPremium();

    Single observeAllUsers();

    Single observeByTwoKeys(String purchaseKey);

    Single observeTripleKey(String userId, String productKey);

    Single observeLiveData();

    Single observeFlagged(String tourKey, Boolean isSaved);

    Single setEmailOptIn(String emailOptIn, boolean fetchProducts);

    Single setNotifications(String externalDeviceId);

    Observable uploadAvatar(MultipartBody.Part filePart, RequestBody avatarPart, String path, String kreg, String token);

    Single fetchUserProducts(String userId);

    Single syncTours(String kregnum);

    void refreshPremiumStatus();

    Single updateLiveData(String liveDataId, TourLiveData liveData);

    Single updateLiveDataIfPresent(String liveDataId, TourLiveData tourLiveData);

    void updateLoginState(Boolean isLogin, String tourId);

    Single updateTourTags(String tourId, String tourKey, List tagList);

    Single updateTourPrivacy(String id, UpdateTourPrivacyModel privacyModel);

    void updateUserDetails(UserDetailsModel model);

    void updateLocalPath(String path);

    void refreshUserDetails();

    Boolean hasStoredUserId();

    void clearString();

    UserStatistics getUserStatistics();

    List getStatistics();

    void updateStatistics(UserStatistics statistics);

    void setDebugMode(boolean debugMode);

    void setString(String string);

    boolean isDebugMode();

    void setSyncEnabled(boolean enabled);

    void setTrackingEnabled(boolean trackingEnabled);

    String getToken();

    Single logout();

    Single verifyEmail(String email);

    Single<ChangeUsernameResponse> changeUsername(ChangeUsernameModel model);

    Single<ChangePasswordResponse> changePassword(ChangePasswordModel model);

    Single<ChangeEmailResponse> changeEmail(ChangeEmailModel model);

    void setIntPref(int number);

    int getIntPref();

    void updateCollectionItem(CollectionItemDb productId, Boolean todelete);

    void addProductIdToItems(String productId, List items);

    void saveProfileImage(Bitmap bitmap, String appScopeName);

    void savePhoto(TourPhotoDb tourPhotoDb);

    void saveRecords(List records);

    Single observeSettings(String userid);

    Single observeTourById(String id);

    Single observeTourByPair(String id);

    Single fetchSettings(String id);

    Single observeUser();

    Single observeUserItems();

    Single observeCurrentUser();

    Single observeUsers();

    Single observeTourRecord(String tourKey);

    Single observeProduct();

    /** Stores the user (insert or update by id) and emits true. */
    Single<Boolean> insertUser(UserDb user);

    Single<List<OfflineMapDb>> getStoredUserOfflineMaps();

    /**
     * Emits whether the user check at startup asks for a login; a stored session is reloaded first.
     */
    Observable refreshUser();

    UserDb getUser(String userId);

    /**
     * Ends the tour being recorded, if there is one.
     */
    Single stopRecording();

    /**
     * Stores the tour being recorded, if there is one.
     */
    void saveRecording();

    /**
     * Without a login the session is dropped; with one it is reloaded from the stored user.
     */
    void setLoggedIn(boolean loggedIn);

    Single fetchTourIds(String id);

    Single findProductByIsbn(String code);

    Single completeTour(TourDb tourDb, long totalDistance, long avgSpeed);

    Observable observeActiveTour();

    Single saveTour(TourDb tourDb);

    void saveTourLocally(TourDb tourDb2);

    Single sendTourReport(TourRecordReport report);

    Single observeAllTours();

    Single observeAllDrafts();

    void deleteAllPhotoFiles();

    void deleteByKey(String key);

    void deleteById(String key);

    void deleteCollectionItem(CollectionItemDb itemDb);

    void deletePhoto(TourPhotoDb tourPhoto);

    void deleteRecords(List records);

    void deleteTourList(List tourDbList);

    List getItemsForKey(String key);

    Single<ChangeUserProfileImageModel> uploadImage(MultipartBody.Part filePart);

    Single uploadTour(Tour completedTour, String tourKey);

    Single deleteTour(String tourKey);

    Single fetchDownloadStats(Long fromDate, Long toDate);

    Single fetchProfile();

    Single fetchPurchases();

    Single fetchLiveServices();

    Single submitPurchases(PurchaseHistories submitPlayStoreProduct);

    Single retryPurchase(UnsendPurchase purchase);

    void refreshToken(LoginResponse response);

    Single getMapStyle(String mapStyle, String templateName);

    Single loginWithProvider(LoginWithProvider loginWithProvider);

    Single loginWithTwitter(LoginTwitterBody loginWithTwitterBody);

    Single basicLogin(BasicLoginBody basicLoginBody);

    Single register(RegisterBody registerBody);

    void loginUser(UserDb user);

    Single refreshSession();

    String getImageUrl();

    UserDb getUserByName(String userName);

    boolean isOnboardingDone();

    Single savePendingPurchase(UnsendPurchase purchase);

    Single observeRelation(String relation);

    Single observeCollections(List productKeys);

    Single observeUnlockedProduct(UnlockedProductDb productDb2);

    Single observeTourEntity(TourDb secondTour);

    Single observeAllRecords();

    Single observeTourIds(List tourIds);

    Single observeUnsentPurchases();

    Single observeUnlockedProducts(String orderId);

    /**
     * Stores these products (UnlockedProductDb) on the device, insert or update by id.
     */
    void saveUnlockedProducts(List products);

    /**
     * The products (UnlockedProductDb) stored on the device that the user has unlocked.
     */
    Single getDatabaseUnlockedProducts();

    /**
     * The stored product (UnlockedProductDb) with this id, or NoDbEntryException.
     */
    Single getUnlockedProductById(String productId);

    TourDb findActiveTour();

    TourDb findTourByKey(String key);

    Boolean isPremiumCached();

    boolean isLoggedIn();

    Observable isTrackingEnabled();

    void clearUserData();

    String getDisplayName();

    void setNickname(String nickname);

    /** The nickname set for a guest in the preferences, or the signed-in user's. */
    String getNickname();

    /** The server refused the session's tokens for good: the session ends. */
    void onTokenExpired();

    /** Stores the signed-in user's new email. */
    void updateNewEmail(String email);

    UserDb getLoggedInUser();

    Single sendLiveService(LiveServiceModel liveServiceModel);

    Single updateLiveService(LiveServiceModel model);

    Observable getLoginState();

    Single resetPassword(ResetPasswordModel resetPasswordModel);

    /**
     * The product categories stored on the device, as ProductsCategory items; without a signed-in
     * user the stream fails with UserNotLoggedInException.
     */
    Single getConfig();

    /**
     * The tours whose offline maps are stored on the device, as DownloadedTourModel items (tour id
     * and whether its map is downloaded); the list may be empty.
     */
    Single getSavedToursIdsOfUser();

    /**
     * The setting that setSyncEnabled stores; on until it is turned off.
     */
    boolean isSyncEnabled();

    /**
     * The stored tours that belong to the product with this id (a product's tour collection).
     */
    Single<List<CollectionItemDb>> getCollectionItems(String productId);

    /**
     * Whether the offline map of this tour is stored on the device.
     */
    default Single<Boolean> isTourDownloadedAsync(String tourId) {
        return getSavedToursIdsOfUser().map(tours -> {
            for (Object tour : (List) tours) {
                app.usecase.DownloadedTourModel saved = (app.usecase.DownloadedTourModel) tour;
                if (saved.getTourId().equals(tourId) && saved.isTourMapDownloaded()) return true;
            }
            return false;
        });
    }

    /**
     * Marks the stored tour liked or not, as the server answered; a tour that is not stored
     * changes nothing.
     */
    default void updateTourLiked(boolean liked, String tourId) {
        observeFlagged(tourId, liked).subscribe(done -> { }, error -> { });
    }

    /**
     * Whether tours may be saved with their offline maps: map downloads follow the user's sync
     * setting.
     */
    default boolean canDownloadMaps() {
        return isSyncEnabled();
    }

    /**
     * Deletes the stored copy of the tour (its collection item) and emits the path of its
     * elevation profile image, for the caller to delete; empty when the tour was not stored or had
     * no image.
     */
    default Single<String> deleteStoredTour(String tourId) {
        Single<String> path = observeTourById(tourId).map(item -> {
            CollectionItemDb stored = (CollectionItemDb) item;
            deleteCollectionItem(stored);
            return stored.getWaypointsGraphPhotoPath() == null ? "" : stored.getWaypointsGraphPhotoPath();
        });
        return path.onErrorResumeNext(e -> e instanceof eu.ixmero.kompass.exceptions.NoDbEntryException
                ? Single.just("") : Single.error(e));
    }

    /** Moves the live position shared under the given id. */
    Single updateLiveService(String generatedId, LiveServiceModel model);

    /** Deletes the live position shared under the given id. */
    Single deleteLiveService(String generatedId);

    /** Gives the tour the moving time and end time of its recording. */
    Single saveTourTimes(TourDb tour, long duration, long endTime);

    /** Leaves the tour with this key stored as it is, among the user's drafts. */
    Single saveTourTitle(String tourKey);

    /**
     * The user's stored tours of the type (MainTourDetailsModel items); UserNotLoggedInException
     * for a guest.
     */
    Single getSavedToursOfUser(String type);

    /**
     * The user's stored planned and imported tours (MainTourDetailsModel items).
     */
    Single<List<MainTourDetailsModel>> getPlannedAndImportedUserTours();

    /**
     * The stored tours the user liked (CollectionItemDb items).
     */
    Single<ArrayList<CollectionItemDb>> getSavedFavouritesToursOfUser();

    /**
     * The stored tours the user liked whose offline map is on the device (CollectionItemDb items).
     */
    Single<ArrayList<CollectionItemDb>> getDownloadedFavouritesToursOfUser();
}
