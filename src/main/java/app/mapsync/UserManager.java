/*
 * Implements the user repository by sending each call to one of the injected collaborators.
 * Account, login and purchase requests go to the remote services, while stored users, tours,
 * photos and purchases go to the local database. Tour recording goes to the tour store, files to
 * the file store and settings to the preferences object. Several network calls attach doOnSuccess
 * or flatMap steps, so the response is written locally or a map sync starts before the caller's
 * subscriber sees it. Login state and the user id come from the shared user holder, and a
 * logged-out call returns null, an error Single, a default value or throws, depending on the
 * method.
 */
package app.mapsync;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;
import app.data.RepositoryApi;
import app.data.TourStore;
import app.network.LoginRequestFactory;
import app.network.UserAccountService;
import storage.AnalyticsTracker;
import storage.LocalStore;
import app.repository.MapRepository;
import app.repository.UserRepository;
import app.util.AppUtils;
import app.auth.LoginState;
import app.event.MapSyncEvent;
import app.event.PurchaseEvent;
import app.event.TokenRefreshedEvent;
import ui.list.DisposableSingleObserver;
import eu.ixmero.kompass.exceptions.UserNotLoggedInException;
import eu.ixmero.kompass.model.BaseNetworkModel;
import eu.ixmero.kompass.model.ChangeEmailModel;
import eu.ixmero.kompass.model.ChangePasswordModel;
import eu.ixmero.kompass.model.ChangeUsernameModel;
import eu.ixmero.kompass.model.FetchingToursDetailsModel;
import eu.ixmero.kompass.model.LiveServiceModel;
import eu.ixmero.kompass.model.LoggedInUser;
import eu.ixmero.kompass.model.LoginResponse;
import eu.ixmero.kompass.model.Product;
import eu.ixmero.kompass.model.ProductResponse;
import eu.ixmero.kompass.model.PurchaseHistories;
import eu.ixmero.kompass.model.PurchaseHistoryResponse;
import eu.ixmero.kompass.model.RegisterResponse;
import eu.ixmero.kompass.model.ResetPasswordModel;
import eu.ixmero.kompass.model.Tour;
import eu.ixmero.kompass.model.TourDetailsModel;
import eu.ixmero.kompass.model.TourLiveData;
import eu.ixmero.kompass.model.TourRecordReport;
import eu.ixmero.kompass.model.UnlockedProductResponse;
import eu.ixmero.kompass.model.UpdateTourPrivacyModel;
import eu.ixmero.kompass.model.UserDetailsModel;
import eu.ixmero.kompass.model.UserProductsResponse;
import eu.ixmero.kompass.model.UserStatistics;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.MainTourDetailsModel;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.model.db_models.TourPhotoDb;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;
import eu.ixmero.kompass.model.db_models.UnsendPurchase;
import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.model.login.BasicLoginBody;
import eu.ixmero.kompass.model.login.LoginTwitterBody;
import eu.ixmero.kompass.model.login.LoginWithProvider;
import eu.ixmero.kompass.model.login.RegisterBody;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import java.util.List;
import app.usecase.DownloadedTourModel;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserManager
   implements UserRepository {

    /**
     * Only setSyncTime writes this value and only getSyncTime reads it; it starts at zero and
     * holds the last time passed in.
     */
    private long userId;
    /**
     * Package-private no-argument constructor for the factory; the collaborator fields below stay
     * null until the injector assigns them.
     */
    UserManager() {}
    /**
     * The collaborator fields are package-private so the injector in this package can assign them;
     * methods dereference them directly, so a call made before injection fails with a
     * NullPointerException.
     */
    LoginRequestFactory authApi;
    RepositoryApi localDb;
    TourStore tourApi;
    UserAccountService remoteApi;
    LocalStore fileStore;
    /**
     * Shared holder of the current login: isLoggedIn, the id lookups and the premium checks read
     * through it, and refreshUserDb reloads it after local writes.
     */
    LoggedInUser user;
    MapRepository session;
    AnalyticsTracker prefs;

    /**
     * Only the failure flag and the message reach event subscribers; the throwable is not put into
     * the event.
     */
    private static void postFailure(String message, Throwable throwable) {
    EventBus.getDefault().post(new MapSyncEvent(false, message));
    }

    /**
     * The model is not forwarded; subscribers get only the success flag and the message, which
     * syncTours sets to its kregnum.
     */
    private static void postSuccess(String message, BaseNetworkModel model) {
    EventBus.getDefault().post(new MapSyncEvent(true, message));
    }

    private static void printError(Throwable error) {
    error.printStackTrace();
    }

    /**
     * All four login and register handlers ignore the response and only start a map sync for the
     * user that is now logged in.
     */
    private void handleRegister(RegisterResponse response) {
    session.syncLoggedInUserMaps();
    }

    private void handleLoginRefresh(LoginResponse response) {
    session.syncLoggedInUserMaps();
    }

    // Merges the fetched product keys with the ones already stored for the logged-in user.
    private void updateUserProducts(String userId, ProductResponse productResponse) {
    // The fetched keys are collected first; a response without products leaves this list empty.
    List<String> productKeys = new ArrayList<>();
    if(!AppUtils.isEmptyList(productResponse.getProducts())) {
    for (Product product : productResponse.getProducts()) {
    productKeys.add(product.getProductKey());
    }
    }
    // Nothing is stored unless the response belongs to the user who is logged in right now.
    if(user.isUserLoggedIn() && user.getLoggedInUser().getId().equals(userId)) {
    // Three cases. If nothing is stored yet, the fetched keys are written as they are, even when
    // empty. If both lists have keys, they are merged. If the fetch is empty while keys are
    // stored, null is written. Example: fetched [A, B] and stored [B, C] give [A, B, C], with the
    // fetched order first and then the stored keys not yet present.
    if (AppUtils.isEmptyList(user.getLoggedInUser().getProducts())) {
    localDb.updateTourRecords(userId, productKeys);
    // refreshUserDb reloads the cached user so getLoggedInUser reflects the keys just written.
    user.refreshUserDb();
    } else if (!AppUtils.isEmptyList(productKeys) && !(AppUtils.isEmptyList(user.getLoggedInUser().getProducts()))) {
    for (String key : user.getLoggedInUser().getProducts()) {
        if (!productKeys.contains(key)) {
            productKeys.add(key);
        }
    }
    localDb.updateTourRecords(userId, productKeys);
    user.refreshUserDb();
    } else if (AppUtils.isEmptyList(productKeys)) {
    localDb.updateTourRecords(userId, null);
    user.refreshUserDb();
    }

    } }

    // Stores the new premium end date when the server asks for a token refresh.
    private SingleSource handlePurchaseHistory(PurchaseHistoryResponse response) {
    // Only a successful response whose next action is "refreshToken" updates the stored premium
    // end date. The same response is re-emitted with Single.just in every case, so the flatMap in
    // submitPurchases passes it through unchanged.
    if (response.getSuccess() && response.getNextAction().equals("refreshToken")) {
    user.getLoggedInUser().setPremiumTill(response.getPremiumTillInMillis());
    localDb.updateUser(user.getLoggedInUser());
    } return Single.just(response); }

    private void handleLogin(LoginResponse response) {
    session.syncLoggedInUserMaps();
    }

    private void handleLoginSecondary(LoginResponse response) {
    session.syncLoggedInUserMaps();
    }

    private void saveTours(FetchingToursDetailsModel response) {
    // Each tour detail becomes a collection item, and the whole list is saved in one call.
    List<CollectionItemDb> itemDbList = new ArrayList<>();
    for (TourDetailsModel model : response.getTours()) {
        itemDbList.add(model.toCollectionItemDb());
    }
    localDb.saveTours(itemDbList);
    }

    private void saveUnlockedProduct(UnlockedProductResponse response) {
    UnlockedProductDb productDb = response.getUnlockedProduct();
    localDb.saveUnlockedProduct(productDb);
    }

    private void saveUserProducts(UserProductsResponse response) {
    localDb.saveOfflineMaps(response.getProducts());
    }

    private void saveTourList(FetchingToursDetailsModel response) {
    List<CollectionItemDb> itemDbList = new ArrayList<>();
    for (TourDetailsModel model : response.getTours()) {
        itemDbList.add(model.toCollectionItemDb());
    }
    localDb.saveTours(itemDbList);
    }

    @Override
    public long getSyncTime() {
		 return userId;
}

    @Override
    public void setSyncTime(long time) {
		 this.userId = time;
}

    @Override
    public boolean hasEntry() {
    // A logged-out caller gets false without the database being queried.
    if (!isLoggedIn()) {
    return false;
    } return localDb.hasEntry(getLoggedInUser().getId());
    }

    @Override
    public List getEntries() {
    // Returns null, not an empty list, when no user is logged in, so callers must check for null.
    if (!isLoggedIn()) {
    return null;
    } return localDb.getEntries(getLoggedInUser().getId());
    }

    @Override
    public boolean shouldRefresh() {
		 // The refresh decision is left to the preferences object, which receives the current
		 // premium state.
		 return prefs.shouldRefresh(isPremium());
}

    @Override
    public boolean isPremium() {
		 // Premium state is read from the user holder, not from the cached flag that
		 // isPremiumCached reads from the preferences.
		 return user.isUserPremium();
}

    @Override
    public Single observeAllUsers() {
	 // Returns null when logged out; once logged in, the database query takes no user id.
	 if(!isLoggedIn()) {
    return null;
    }
		return localDb.observeAllUsers();
}

    @Override
    public Single observeByTwoKeys(String purchaseKey) {
    // Precondition: a user must be logged in, since its id is read directly.
    return localDb.observeByTwoKeys(purchaseKey, getLoggedInUser().getId());
    }

    @Override
    public Single observeTripleKey(String userId, String productKey) {
    // The third key is the logged-in user's id, or an empty string when nobody is logged in, so
    // this lookup does not require a login.
    return localDb.observeTripleKey(userId, productKey, isLoggedIn() ? getLoggedInUser().getId() : "");
    }

    @Override
    public Single observeLiveData() {
		 if (!isLoggedIn()) {
    // Unlike most lookups here, this one throws at once instead of returning null or an error
    // Single.
    throw new UserNotLoggedInException();
    }
		 return localDb.observeLiveData(getLoggedInUser().getId());
}

    @Override
    public Single observeFlagged(String tourKey, Boolean isSaved) {
    return localDb.observeFlagged(tourKey, isSaved);
    }

    @Override
    public Single setEmailOptIn(String emailOptIn, boolean fetchProducts) {
		 // The unlocked product in the response is saved locally before the subscriber receives
		 // it.
		 return remoteApi.setEmailOptIn(emailOptIn, fetchProducts).doOnSuccess(response -> saveUnlockedProduct((UnlockedProductResponse) response));
}

    @Override
    public Single setNotifications(String externalDeviceId) {
    // The current login state is sent along with the device id.
    return remoteApi.setNotifications(externalDeviceId, isLoggedIn());
    }

    @Override
    public Observable uploadAvatar(MultipartBody.Part filePart, RequestBody avatarPart, String path, String kreg, String token) {
		 return remoteApi.uploadAvatar(filePart, avatarPart, path, kreg, token);
}

    @Override
    public Single fetchUserProducts(String userId) {
    // The products are merged into the stored user before the caller gets the response; errors are
    // printed and still passed on to the subscriber.
    return remoteApi.fetchProductList()
   .doOnSuccess(response -> updateUserProducts(userId, (ProductResponse) response))
   .doOnError(error -> printError((Throwable) error));
    }

    @Override
    public Single syncTours(String kregnum) {
    // The MapSyncEvent is posted from doOnSuccess or doOnError, ahead of the 400 ms delay, so
    // event subscribers learn the result before the caller's subscriber does.
    return remoteApi.fetchUser(kregnum)
   .doOnSuccess(model -> postSuccess(kregnum, (BaseNetworkModel) model))
   .doOnError(throwable -> postFailure(kregnum, (Throwable) throwable))
   .delay(400L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void refreshPremiumStatus() {
    // Without a user holder nothing happens; otherwise the request runs fire-and-forget, and its
    // result is handled only inside the observer below.
    if (user == null) {
    return;
    } remoteApi.fetchPurchases().subscribe(new DisposableSingleObserver<UserDetailsModel>() {
    @Override
    public void onSuccess(UserDetailsModel userDetailsModel) {
    super.onSuccess(userDetailsModel);
    // The premium date is written and the PurchaseEvent posted only when the server returns a
    // premium end date; being sticky, the event also reaches subscribers that register later.
    if (userDetailsModel != null && userDetailsModel.getUserDetails().getPremiumTill() != null) {
    long premiumTill = userDetailsModel.getUserDetails().getPremiumTill().getTime();
    user.getLoggedInUser().setPremiumTill(premiumTill);
    localDb.updateUser(user.getLoggedInUser());
    Timber.i("Refresh user data and update pro status if necessary.");
    EventBus.getDefault().postSticky(new PurchaseEvent());
    } }
    @Override
    public void onError(Throwable e) {
    super.onError(e);
    // Failures are only logged; the stored user stays unchanged.
    Timber.d("There is an account error.");
    }
    }); }

    @Override
    public Single updateLiveData(String liveDataId, TourLiveData liveData) {
		 return tourApi.updateLiveData(liveDataId, liveData);
}

    @Override
    public Single updateLiveDataIfPresent(String liveDataId, TourLiveData tourLiveData) {
		 return tourApi.updateLiveDataIfPresent(liveDataId, tourLiveData);
}

    @Override
    public void updateLoginState(Boolean isLogin, String tourId) {
    // A user must be logged in, because its id is passed as the third argument.
    localDb.updateLoginState(isLogin, tourId, getLoggedInUser().getId());
    }

    @Override
    public Single updateTourTags(String tourId, String tourKey, List tagList) {
		 return remoteApi.updateTourTags(tourId, tourKey, tagList);
}

    @Override
    public Single updateTourPrivacy(String id, UpdateTourPrivacyModel privacyModel) {
		 return remoteApi.updateTourPrivacy(id, privacyModel);
}

    @Override
    public void updateUserDetails(UserDetailsModel model) {
    // The cached user is written back in either case, with the premium date replaced only when one
    // came back.
    if (model.getUserDetails().getPremiumTill() != null) {
    long premiumTill = model.getUserDetails().getPremiumTill().getTime();
    user.getLoggedInUser().setPremiumTill(premiumTill);
    }
    localDb.updateUser(user.getLoggedInUser());
    }

    @Override
    public void updateLocalPath(String path) {
    // Without a logged-in user the path is dropped; after the write, the cached user is reloaded
    // so it carries the new path.
    UserDb user_db = this.user.getLoggedInUser();
    if (user_db != null) {
    localDb.updateLocalPath(path, user_db.getId());
    user.refreshUserDb();
    } }

    @Override
    public void refreshUserDetails() {
    // Unlike refreshPremiumStatus, this posts no PurchaseEvent and writes the user back even when
    // no premium date came back.
    remoteApi.fetchPurchases().subscribe(new DisposableSingleObserver<UserDetailsModel>() {
    @Override
    public void onSuccess(UserDetailsModel userDetailsModel) {
    super.onSuccess(userDetailsModel);
    if (userDetailsModel.getUserDetails().getPremiumTill() != null) {
    long premiumTill = userDetailsModel.getUserDetails().getPremiumTill().getTime();
    user.getLoggedInUser().setPremiumTill(premiumTill);
    }
    localDb.updateUser(user.getLoggedInUser());
    }
    });
    }

    @Override
    public Boolean hasStoredUserId() {
		 // True when the preferences hold a non-empty user id, whatever state the login holder is
		 // in.
		 return !prefs.getUserId().isEmpty();
}

    @Override
    public void clearString() {
    prefs.setString("");
    }

    @Override
    public UserStatistics getUserStatistics() {
    // Read from the cached user, not the database; null when no user is loaded.
    if (user.getLoggedInUser() == null) {
    return null;
    } return user.getLoggedInUser().getStatistics();
    }

    @Override
    public List getStatistics() {
    if (!isLoggedIn()) {
    return null;
    } return localDb.getStatistics(getLoggedInUser().getId());
    }

    @Override
    public void updateStatistics(UserStatistics statistics) {
    // Both the database row and the cached user object get the new statistics, so no reload is
    // needed here, unlike updateLocalPath.
    UserDb user_db = user.getLoggedInUser();
    if (user_db != null) {
    localDb.updateStatistics(statistics, user_db.getId());
    user_db.setStatistics(statistics);
    } }

    @Override
    public void setDebugMode(boolean debugMode) {
		 prefs.setDebugMode(debugMode);
}

    @Override
    public void setString(String string) {
		 prefs.setString(string);
}

    @Override
    public boolean isDebugMode() {
		 return prefs.isDebugMode();
}

    @Override
    public void setSyncEnabled(boolean enabled) {
		 prefs.setSyncEnabled(enabled);
}

    @Override
    public void setTrackingEnabled(boolean trackingEnabled) {
		 prefs.setTrackingEnabled(trackingEnabled);
}

    @Override
    public String getToken() {
    UserDb user_db = getLoggedInUser();
    // Null when no user is loaded.
    return user_db == null ? null : user_db.getToken();
    }

    @Override
    public Single logout() {
		 // Products sent back by the logout call are saved as offline maps before the subscriber
		 // sees the response.
		 return remoteApi.logout().doOnSuccess(response -> saveUserProducts((UserProductsResponse) response));
}

    @Override
    public Single verifyEmail(String email) {
		 return remoteApi.verifyEmail(email);
}

    @Override
    public Single changeUsername(ChangeUsernameModel model) {
		 return remoteApi.changeUsername(model);
}

    @Override
    public Single changePassword(ChangePasswordModel model) {
		 return remoteApi.changePassword(model);
}

    @Override
    public Single changeEmail(ChangeEmailModel model) {
		 return remoteApi.changeEmail(model);
}

    @Override
    public void setIntPref(int number) {
		 prefs.setIntPref(number);
}

    @Override
    public int getIntPref() {
		 return prefs.getIntPref();
}

    @Override
    public void updateCollectionItem(CollectionItemDb productId, Boolean todelete) {
    // A user must be logged in, since its id is passed with the item.
    localDb.updateCollectionItem(productId, getLoggedInUser().getId(), todelete);
    }

    @Override
    public void addProductIdToItems(String productId, List items) {
    // Each item is given the new product id, and the whole list is saved in one call; an empty
    // list saves nothing.
    if(!AppUtils.isEmptyList(items)){
    for(CollectionItemDb item:(List<CollectionItemDb>) items){
    item.setNewProductIdToAdd(productId);
    }
    localDb.savePurchases(items);
    } }

    @Override
    public void saveProfileImage(Bitmap bitmap, String appScopeName) {
    // The directory is cleared first, so only the new image remains in it.
    fileStore.clearDirectory("profile_image_dir");
    fileStore.saveImage(bitmap, appScopeName, "profile_image_dir");
    }

    @Override
    public void savePhoto(TourPhotoDb tourPhotoDb) {
		 localDb.savePhoto(tourPhotoDb);
}

    @Override
    public void saveRecords(List records) {
		 localDb.saveRecords(records);
}

    @Override
    public Single observeSettings(String userid) {
		 return localDb.observeSettings(userid);
}

    @Override
    public Single observeTourById(String id) {
		 return localDb.observeTourById(id);
}

    @Override
    public Single observeTourByPair(String id) {
		 // Null when logged out; otherwise the logged-in id is the first key and the given id the
		 // second.
		 if(!isLoggedIn()) {
    return null;
    }
		return localDb.observeTourByPair(getLoggedInUser().getId(), id);
}

    @Override
    public Single fetchSettings(String id) {
		 return remoteApi.fetchSettings(id);
}

    @Override
    public Single observeUser() {
    if (!isLoggedIn()) {
    return null;
    } return localDb.observeUser(getLoggedInUser().getId());
    }

    @Override
    public Single observeUserItems() {
    // Runs the same query as observeLiveData, but returns null instead of throwing when logged
    // out.
    if (!isLoggedIn()) {
    return null;
    } return localDb.observeLiveData(getLoggedInUser().getId());
    }

    @Override
    public Single observeCurrentUser() {
    if (!isLoggedIn()) {
    return null;
    } return localDb.observeCurrentUser();
    }

    @Override
    public Single observeUsers() {
		 return localDb.observeAllUsers();
}

    @Override
    public Single observeTourRecord(String tourKey) {
    // A logged-out caller gets an error Single carrying UserNotLoggedInException.
    if (!isLoggedIn()) {
    return Single.error(new UserNotLoggedInException());
    } return localDb.observeTourRecord(tourKey);
    }

    @Override
    public Single observeProduct() {
		 // The id is read straight from the cached user, so a user must be loaded.
		 return localDb.observeProduct(user.getLoggedInUser().getId());
}

    @Override
    public Single insertUser(UserDb user) {
		 return localDb.insertUser(user);
}

    @Override
    public Observable refreshUser() {
    // Reloads the cached user, then emits true when no user is logged in afterwards and false when
    // one is.
    user.refreshUserDb();
    return Observable.just(!user.isUserLoggedIn());
    }

    @Override
    public UserDb getUser(String userId) {
    return localDb.getUserById(userId);
    }

    @Override
    public Single stopRecording() {
    // With no active tour the result is false. Otherwise the current time and the time elapsed
    // since the start are passed as the second and third arguments: a tour started at 1000 and
    // stopped at 61000 passes 61000 and 60000.
    TourDb tour = tourApi.findActiveTour();
    if (tour == null) {
    return Single.just(false);
    }
    long now = System.currentTimeMillis();
    return tourApi.completeTour(tour, now, now - tour.getStartTime());
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
    // true reloads the cached user from storage; false logs the holder out but, unlike
    // clearUserData, deletes no stored data.
    if (loggedIn) {
    user.refreshUserDb();
    } else {
    user.logoutUser();
    }
    }

    @Override
    public void saveRecording() {
    TourDb tour = tourApi.findActiveTour();
    // The save runs on the io scheduler and is not observed, so the caller is not told the result.
    if (tour != null) {
    tourApi.saveTour(tour).subscribeOn(Schedulers.io()).subscribe();
    }
    }

    @Override
    public Single<List<OfflineMapDb>> getStoredUserOfflineMaps() {
		 return localDb.observeOfflineMaps();
}

    @Override
    public Single fetchTourIds(String id) {
		 // The returned tours are saved as collection items before the subscriber gets them.
		 return remoteApi.fetchTourIds(id).doOnSuccess(response -> saveTourList((FetchingToursDetailsModel) response));
}

    @Override
    public Single findProductByIsbn(String code) {
		 return remoteApi.findProductByIsbn(code);
}

    @Override
    public Single completeTour(TourDb tourDb, long totalDistance, long avgSpeed) {
		 return tourApi.completeTour(tourDb, totalDistance, avgSpeed);
}

    @Override
    public Observable observeActiveTour() {
		 return tourApi.observeActiveTour();
}

    @Override
    public Single saveTour(TourDb tourDb) {
		 return tourApi.saveTour(tourDb);
}

    @Override
    public void saveTourLocally(TourDb tourDb2) {
		 localDb.saveTour(tourDb2);
}

    @Override
    public Single sendTourReport(TourRecordReport report) {
		 return tourApi.saveReport(report);
}

    @Override
    public Single observeAllTours() {
		 return localDb.observeAllTours();
}

    @Override
    public Single observeAllDrafts() {
		 return localDb.observeAllTours();
}

    @Override
    public void deleteAllPhotoFiles() {
    // Only the files on disk are deleted; the photo records in the database are left as they are.
    List<TourPhotoDb> photos = localDb.getAllTourPhotos();
    if (!AppUtils.isEmptyList(photos)) {
    for (TourPhotoDb photo : photos) {
    fileStore.deleteFile(photo.getPhotoPath());
    } } }

    @Override
    public void deleteByKey(String key) {
		 localDb.deleteByKey(key);
}

    @Override
    public void deleteById(String key) {
		 localDb.deleteById(key);
}

    @Override
    public void deleteCollectionItem(CollectionItemDb itemDb) {
		 localDb.deleteCollectionItem(itemDb);
}

    @Override
    public void deletePhoto(TourPhotoDb tourPhoto) {
		 localDb.deletePhoto(tourPhoto);
}

    @Override
    public void deleteRecords(List records) {
		 localDb.deleteRecords(records);
}

    @Override
    public void deleteTourList(List tourDbList) {
		 localDb.deleteAllTours(tourDbList);
}

    @Override
    public List getItemsForKey(String key) {
		 return localDb.getTourPhotos(key);
}

    @Override
    public Single uploadImage(MultipartBody.Part filePart) {
		 return remoteApi.uploadImage(filePart);
}

    @Override
    public Single uploadTour(Tour completedTour, String tourKey) {
		 return remoteApi.saveTour(completedTour, tourKey);
}

    @Override
    public Single deleteTour(String tourKey) {
		 return tourApi.deleteTour(tourKey);
}

    @Override
    public Single fetchDownloadStats(Long fromDate, Long toDate) {
		 return remoteApi.fetchDownloadStats(fromDate, toDate);
}

    @Override
    public Single fetchProfile() {
    // The id comes from the preferences, not from the logged-in user.
    String userId = prefs.getUserId();
    return remoteApi.fetchProfile(userId);
    }

    @Override
    public Single fetchPurchases() {
		 return remoteApi.fetchPurchases();
}

    @Override
    public Single fetchLiveServices() {
		 return remoteApi.fetchLiveServices().doOnSuccess(response -> saveTours((FetchingToursDetailsModel) response));
}

    @Override
    public Single submitPurchases(PurchaseHistories submitPlayStoreProduct) {
		 // flatMap runs handlePurchaseHistory, which may update the premium date, and then emits
		 // the same response.
		 return remoteApi.submitPurchases(submitPlayStoreProduct).flatMap(response -> handlePurchaseHistory((PurchaseHistoryResponse) response));
}

    @Override
    public Single retryPurchase(UnsendPurchase purchase) {
    purchase.setApplicationID("YOUR_APPLICATION_ID");
    return remoteApi.retryPurchase(purchase);
    }

    @Override
    public void refreshToken(LoginResponse response) {
    // The stored user is merged with the response and written, and the cache is reloaded before
    // TokenRefreshedEvent is posted, so listeners that read the token get the new one.
    UserDb user = AppUtils.mergeUserData(this.user.getLoggedInUser(), response);
    localDb.updateUser(user);
    this.user.refreshUserDb();
    EventBus.getDefault().post(new TokenRefreshedEvent());
    Timber.d("refreshed token");
    }

    @Override
    public Single getMapStyle(String mapStyle, String templateName) {
    // Only "bike" and "hike" map to a JSON file in templateName; any other style gives an error
    // Single, and a null style throws.
    if (mapStyle.equals("bike")) {
    return fileStore.loadFile(templateName, "user_bike_maps_img.json");
    } else if (mapStyle.equals("hike")) {
    return fileStore.loadFile(templateName, "user_hike_maps_img.json");
    } return Single.error(new Exception("Map style not found"));
    }

    @Override
    public Single loginWithProvider(LoginWithProvider loginWithProvider) {
		 // Each login and register call starts a map sync in doOnSuccess, before its subscriber
		 // receives the response.
		 return this.authApi.createProviderLoginCall(loginWithProvider).doOnSuccess(response -> handleLogin((LoginResponse) response));
}

    @Override
    public Single loginWithTwitter(LoginTwitterBody loginWithTwitterBody) {
		 return this.authApi.createTwitterLoginCall(loginWithTwitterBody).doOnSuccess(response -> handleLoginRefresh((LoginResponse) response));
}

    @Override
    public Single basicLogin(BasicLoginBody basicLoginBody) {
		 return this.authApi.createBasicLoginCall(basicLoginBody).doOnSuccess(response -> handleLoginSecondary((LoginResponse) response));
}

    @Override
    public Single register(RegisterBody registerBody) {
		 return this.authApi.createRegisterCall(registerBody).doOnSuccess(response -> handleRegister((RegisterResponse) response));
}

    @Override
    public void loginUser(UserDb user) {
		 this.user.logInUserSync(user);
}

    @Override
    public Single refreshSession() {
    // Without a loaded user this fails with an error Single holding a plain Throwable; otherwise
    // the user's refresh token is sent.
    UserDb userDb = user.getLoggedInUser();
    if (userDb != null) {
    return remoteApi.fetchFavorites(userDb.getRefreshToken());
    } return Single.error(new Throwable());
    }

    @Override
    public String getImageUrl() {
    UserDb user_db = user.getLoggedInUser();
    // Empty string when no user is loaded.
    if (user_db == null) {
    return "";
    } return user_db.getImageUrl();
    }

    @Override
    public UserDb getUserByName(String userName) {
		 return localDb.getUserByName(userName);
}

    @Override
    public boolean isOnboardingDone() {
		 return prefs.isOnboardingDone();
}

    @Override
    public Single savePendingPurchase(UnsendPurchase purchase) {
		 return localDb.savePendingPurchase(purchase);
}

    @Override
    public Single observeRelation(String relation) {
    if (!isLoggedIn()) {
    // A logged-out caller gets false instead of an error.
    return Single.just(Boolean.FALSE);
    } return localDb.observeRelation(relation, getLoggedInUser().getId());
    }

    @Override
    public Single observeCollections(List productKeys) {
		 return localDb.observeCollections(productKeys);
}

    @Override
    public Single observeUnlockedProduct(UnlockedProductDb productDb2) {
		 return localDb.observeUnlockedProduct(productDb2);
}

    @Override
    public Single observeTourEntity(TourDb secondTour) {
		 return localDb.observeTourEntity(secondTour);
}

    @Override
    public Single observeAllRecords() {
		 return localDb.observeAllRecords();
}

    @Override
    public Single observeTourIds(List tourIds) {
		 return localDb.observeTourIds(tourIds);
}

    @Override
    public Single observeUnsentPurchases() {
		 return localDb.observeUnsendPurchases();
}

    @Override
    public Single observeUnlockedProducts(String orderId) {
		 return localDb.observeUnlockedProducts(orderId);
}

    @Override
    public void saveUnlockedProducts(List products) {
        localDb.saveOfflineMaps(products);
    }

    @Override
    public Single getDatabaseUnlockedProducts() {
        return localDb.observeUnlockedProductsOfUser();
    }

    @Override
    public Single getUnlockedProductById(String productId) {
        return localDb.observeUnlockedProductById(productId);
    }

    @Override
    public TourDb findActiveTour() {
		 return tourApi.findActiveTour();
}

    @Override
    public TourDb findTourByKey(String key) {
		 return tourApi.findTourByKey(key);
}

    @Override
    public Boolean isPremiumCached() {
		 return prefs.isPremiumCached();
}

    @Override
    public boolean isLoggedIn() {
		 return user.isUserLoggedIn();
}

    @Override
    public Observable isTrackingEnabled() {
		 return Observable.just(Boolean.valueOf(prefs.isTrackingEnabled()));
}

    @Override
    public void onTokenExpired() {
    // The server no longer takes the session's tokens, so the session ends as on a logout.
    clearUserData();
    }

    @Override
    public void updateNewEmail(String email) {
    // The stored user's contact mail follows the changed email.
    UserDb userDb = user.getLoggedInUser();
    if (userDb != null) {
    userDb.setContactMail(email);
    localDb.updateUser(userDb);
    }
    }

    @Override
    public void clearUserData() {
    // The holder is logged out first, so isLoggedIn turns false at once. The user rows are then
    // deleted on the io scheduler while everything else is cleared on this thread, so that delete
    // may finish after this method returns.
    user.logoutUser();
    localDb.deleteUserData()
   .subscribeOn(Schedulers.io())
   .subscribe(deleted -> { }, error -> Timber.e((Throwable) error));
    fileStore.clearDirectory("profile_image_dir");
    localDb.clearAll();
    // The crash reporter's user id is cleared, so later reports are not tied to this user.
    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId("");
   }

    @Override
    public String getDisplayName() {
    if (isLoggedIn()) {
    // An empty nickname falls back to the username; logged-out users get the nickname kept in the
    // preferences.
    if (TextUtils.isEmpty(getLoggedInUser().getNickname())) {
    return getLoggedInUser().getUsername();
    } return getLoggedInUser().getNickname();
    } return prefs.getNickname();
    }

    // Guests keep the nickname in the preferences, logged-in users in their stored profile.
    @Override
    public void setNickname(String nickname) {
    if (!isLoggedIn()) {
    prefs.setNickname(nickname);
    } else if (!nickname.equals(getLoggedInUser().getNickname())) {
    getLoggedInUser().setNickname(nickname);
    insertUser(getLoggedInUser()).subscribeOn(Schedulers.io()).subscribe();
    } }

    @Override
    public UserDb getLoggedInUser() {
		 return user.getLoggedInUser();
}

    @Override
    public Single sendLiveService(LiveServiceModel liveServiceModel) {
		 return remoteApi.sendLiveService(liveServiceModel);
}

    @Override
    public Single updateLiveService(LiveServiceModel model) {
		 // As in fetchProfile, the id comes from the preferences.
		 String id = prefs.getUserId();
		return remoteApi.updateLiveService(id, model);
}

    @Override
    public Observable getLoginState() {
    // Three-way result: not logged in, logged in without premium, or premium.
    if (!isLoggedIn()) {
    return Observable.just(LoginState.NOT_LOGGED_IN);
    } else if (!isPremium()) {
    return Observable.just(LoginState.LOGGED_IN);
    } else {
    return Observable.just(LoginState.PREMIUM);
    } }

    @Override
    public Single resetPassword(ResetPasswordModel resetPasswordModel) {
		 return remoteApi.resetPassword(resetPasswordModel);
}

    @Override
    public Single getConfig() {
        if (!isLoggedIn()) {
            return Single.error(new UserNotLoggedInException());
        }
        return localDb.observeProductCategories();
    }

    @Override
    public Single getSavedToursIdsOfUser() {
        // Offline maps without a tour id are skipped; each of the rest becomes a model carrying
        // its downloaded flag and tour id.
        return localDb.observeOfflineMaps().map(maps -> {
            List<DownloadedTourModel> savedTours = new ArrayList<>();
            for (Object map : (List) maps) {
                OfflineMapDb offlineMap = (OfflineMapDb) map;
                if (!TextUtils.isEmpty(offlineMap.getTourId())) {
                    savedTours.add(new DownloadedTourModel(offlineMap.isDownloaded(), offlineMap.getTourId()));
                }
            }
            return savedTours;
        });
    }

    @Override
    public boolean isSyncEnabled() {
		 return prefs.isSyncEnabled();
    }

    @Override
    public Single<List<CollectionItemDb>> getCollectionItems(String productId) {
        // The Realm instance is opened inside the callable, on whatever thread subscribes, and
        // closed by try-with-resources. copyFromRealm detaches each match so it stays usable after
        // the close. Items with no product ids, or whose ids lack productId, are skipped.
        return Single.fromCallable(() -> {
            try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
                List<CollectionItemDb> items = new ArrayList<>();
                for (CollectionItemDb item : realm.where(CollectionItemDb.class).findAll()) {
                    if (item.getProductIds() != null && item.getProductIds().contains(productId)) {
                        items.add(realm.copyFromRealm(item));
                    }
                }
                return items;
            }
        });
    }

    @Override
    public Single updateLiveService(String generatedId, LiveServiceModel model) {
        return remoteApi.updateLiveService(generatedId, model);
    }

    @Override
    public Single deleteLiveService(String generatedId) {
        return remoteApi.fetchProfile(generatedId);
    }

    @Override
    public String getNickname() {
        // Unlike getDisplayName this has no username fallback, so a logged-in user's nickname is
        // returned as stored.
        return isLoggedIn() ? getLoggedInUser().getNickname() : prefs.getNickname();
    }

    @Override
    public Single saveTourTimes(TourDb tour, long duration, long endTime) {
        tour.setDuration(duration);
        tour.setEndTime(endTime);
        return Single.just(tour);
    }

    @Override
    public Single saveTourTitle(String tourKey) {
        // Emits true when the tour store holds a tour with this key.
        return Single.just(tourApi.findTourByKey(tourKey) != null);
    }

    @Override
    public Single getSavedToursOfUser(String type) {
        // A logged-out caller gets an error Single; otherwise each stored item of the given type
        // becomes a MainTourDetailsModel.
        if (!isLoggedIn()) {
            return Single.error(new UserNotLoggedInException());
        }
        return localDb.observeUserTours(getLoggedInUser().getId(), type).map(items -> {
            ArrayList<MainTourDetailsModel> tours = new ArrayList<>();
            for (Object item : (List) items) {
                tours.add(((CollectionItemDb) item).toMainTourDetailsModel());
            }
            return tours;
        });
    }

    @Override
    public Single<List<MainTourDetailsModel>> getPlannedAndImportedUserTours() {
        // Both types are passed as one comma-separated string to the database query.
        return getSavedToursOfUser("planned,imported");
    }

    @Override
    public Single<ArrayList<CollectionItemDb>> getSavedFavouritesToursOfUser() {
        return localDb.observeLikedTours();
    }

    @Override
    public Single<ArrayList<CollectionItemDb>> getDownloadedFavouritesToursOfUser() {
        // Zips the liked tours with the saved tour ids. A liked item is kept when some saved entry
        // has its map downloaded and the same tour id, and the break makes sure each item is added
        // at most once. Example: liked [t1, t2] and saved [(downloaded, t1), (not downloaded, t2)]
        // give [t1].
        return localDb.observeLikedTours().zipWith(getSavedToursIdsOfUser(), (liked, saved) -> {
            ArrayList<CollectionItemDb> downloaded = new ArrayList<>();
            for (Object item : (List) liked) {
                for (Object map : (List) saved) {
                    DownloadedTourModel tour = (DownloadedTourModel) map;
                    if (tour.isTourMapDownloaded() && tour.getTourId().equals(((CollectionItemDb) item).getId())) {
                        downloaded.add((CollectionItemDb) item);
                        break;
                    }
                }
            }
            return downloaded;
        });
    }
}
