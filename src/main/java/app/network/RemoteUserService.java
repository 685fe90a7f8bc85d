/*
 * Implements UserAccountService by sending each call to one of three Retrofit clients (authApi,
 * tourApi or mapsApi) and passing the raw Response through flatMap to a small mapper object,
 * usually built with this service. The private parse* methods turn a Response into a result. Most
 * of them emit the body when the HTTP status is 2xx, and otherwise an error built by
 * RetrofitException.create with the shared errorHandler. A few ignore the body and emit a boolean,
 * or emit the body as a string. userSession is the shared state. It decides between endpoints,
 * stops some calls early with UserNotLoggedInException, and supplies the user id and refresh token
 * sent with other calls.
 */
package app.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import eu.ixmero.kompass.exceptions.RetrofitException;
import eu.ixmero.kompass.exceptions.UserNotLoggedInException;
import eu.ixmero.kompass.model.BaseNetworkModel;
import eu.ixmero.kompass.model.ChangeEmailModel;
import eu.ixmero.kompass.model.ChangeEmailResponse;
import eu.ixmero.kompass.model.ChangePasswordModel;
import eu.ixmero.kompass.model.ChangePasswordResponse;
import eu.ixmero.kompass.model.ChangeUserProfileImageModel;
import eu.ixmero.kompass.model.ChangeUsernameModel;
import eu.ixmero.kompass.model.ChangeUsernameResponse;
import eu.ixmero.kompass.model.DeleteAccountModel;
import eu.ixmero.kompass.model.FetchingToursDetailsModel;
import eu.ixmero.kompass.model.GeneralProductMapResponse;
import eu.ixmero.kompass.model.GeneralSendMapToServerBody;
import eu.ixmero.kompass.model.GoVistaProductType;
import eu.ixmero.kompass.model.LikeTourResponse;
import eu.ixmero.kompass.model.LiveServiceGeneratedId;
import eu.ixmero.kompass.model.LiveServiceModel;
import eu.ixmero.kompass.model.LoggedInUser;
import eu.ixmero.kompass.model.LoginResponse;
import eu.ixmero.kompass.model.PrivacyTourChangedModel;
import eu.ixmero.kompass.model.ProductResponse;
import eu.ixmero.kompass.model.PurchaseHistories;
import eu.ixmero.kompass.model.PurchaseHistoryResponse;
import eu.ixmero.kompass.model.ResetPasswordModel;
import eu.ixmero.kompass.model.ScannedProductResponse;
import eu.ixmero.kompass.model.Tour;
import eu.ixmero.kompass.model.TourDetailsResponse;
import eu.ixmero.kompass.model.UnlockedProductResponse;
import eu.ixmero.kompass.model.UpdateTourPrivacyModel;
import eu.ixmero.kompass.model.UserDetailsModel;
import eu.ixmero.kompass.model.UserMapsData;
import eu.ixmero.kompass.model.UserMapsLayerStyleBody;
import eu.ixmero.kompass.model.UserProductsResponse;
import eu.ixmero.kompass.model.UserStatistics;
import eu.ixmero.kompass.model.db_models.UnsendPurchase;
import eu.ixmero.kompass.model.login.RefreshTokenBody;

import java.util.List;
import java.util.Locale;

import app.logging.Logger;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import app.util.AppUtils;

/**
 * Implementation of [UserAccountService] that delegates to Retrofit API services and maps raw network
 * responses into higher-level domain models using E5 primitives.
 */
public class RemoteUserService extends BaseRepository implements UserAccountService {

    /**
     * Serves the tour-side calls: deleteTour, getUserTour, getTour, getUserToursPage,
     * getUserToursFiltered, likeTour and updateTourPrivacy.
     */
    TourApi tourApi;

    /**
     * Read only by updateTourTags, which sends the style body to updateMapStyle.
     */
    MapStyleApi mapsApi;

    /**
     * Read when each method runs, not when the service is built. Methods that need a login state,
     * user id or refresh token ask it again on every call.
     */
    LoggedInUser userSession;

    /**
     * Creates a new remote repository with the endpoints required for authentication, tour
     * management, and map style updates.
     */
    public RemoteUserService(KompassApiService authApi, ErrorHandler errorHandler, MapStyleApi mapsApi, TourApi tourApi, LoggedInUser userSession) {
        // authApi and errorHandler are kept by BaseRepository and used here as this.authApi and
        // this.errorHandler. Every RetrofitException.create call in the parse methods receives
        // that errorHandler.
        super(authApi, errorHandler);
        // None of the arguments is checked. A null client or session fails only when a method
        // first uses it.
        this.mapsApi = mapsApi;
        this.tourApi = tourApi;
        this.userSession = userSession;
    }


    /**
     * Every non-static parse method here uses the same split. Retrofit's isSuccessful() is true
     * only for HTTP 200–299: the body is then handed to Single.just, and any other status goes to
     * Single.error as a RetrofitException built from the response and errorHandler.
     */
    private SingleSource parseUnlockedProduct(Response<UnlockedProductResponse> response) {
        // Example: a 201 reply gives Single.just of its body. A 304 falls outside 200–299, so it
        // becomes Single.error even though nothing failed on the server side.
        return response.isSuccessful() ? Single.just((UnlockedProductResponse) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    /**
     * Reached through mapPurchaseHistory. It follows the same 2xx-or-error split as the parser
     * above it.
     */
    private SingleSource parsePurchaseHistory(Response<PurchaseHistoryResponse> response) {
        return response.isSuccessful() ? Single.just((PurchaseHistoryResponse) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    /**
     * This is the same status split, but the two branches go through Observable.just and Observable.error,
     * so the result type is ObservableSource rather than SingleSource.
     */
    private ObservableSource parseBaseNetworkSingle(Response<BaseNetworkModel> response) {
        // On success the Observable emits the body once and completes. On failure it emits only
        // the error, with no item first.
        return response.isSuccessful() ? Observable.just((BaseNetworkModel) response.body()) : Observable.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseProductResponse(Response<ProductResponse> response) {
        return response.isSuccessful() ? Single.just((ProductResponse) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseBaseNetworkModel(Response<BaseNetworkModel> response) {
        // Has the same body and error paths as parseBaseNetworkResponse, parseBaseNetworkModelAlt,
        // parseBaseNetworkModelAlt2, parseBaseNetworkModelResult and parseBaseNetwork. Each copy
        // has its own static map* entry point, so editing one leaves the others unchanged.
        return response.isSuccessful() ? Single.just((BaseNetworkModel) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseUserProducts(Response<UserProductsResponse> response) {
        return response.isSuccessful() ? Single.just((UserProductsResponse) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseUserStatistics(Response<UserStatistics> response) {
        // Written as an if/else with a local variable, but it gives the same results as the
        // one-line parsers.
        if (response.isSuccessful()) {
            UserStatistics userStatistics = response.body();
            return Single.just(userStatistics);
        } else {
            return Single.error(RetrofitException.create(response, this.errorHandler));
        }
    }

    private SingleSource parseChangePassword(Response<ChangePasswordResponse> response) {
        return response.isSuccessful() ? Single.just((ChangePasswordResponse) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    /**
     * Same logic as parseUnlockedProduct. mapUnlockedProductAlt reaches this copy and
     * mapUnlockedProduct reaches the other.
     */
    private SingleSource parseUnlockedProductAlt(Response<UnlockedProductResponse> response) {
        return response.isSuccessful() ? Single.just((UnlockedProductResponse) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseBaseNetworkResponse(Response<BaseNetworkModel> response) {
        return response.isSuccessful() ? Single.just((BaseNetworkModel) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseBaseNetworkModelAlt(Response<BaseNetworkModel> response) {
        return response.isSuccessful() ? Single.just((BaseNetworkModel) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private static SingleSource parseResponseString(Response<ResponseBody> response) {
        try {
            // A non-2xx status yields an empty string through Single.just instead of an exception, so
            // callers cannot tell a failed call from an empty body.
            if (response.isSuccessful()) {
                // The cast is needed because the Response type parameter is not carried to the
                // static map entry, which takes a raw Response.
                ResponseBody body = (ResponseBody) response.body();
                // body.string() reads the whole body into memory and may throw IOException. That
                // exception is checked, so the catch below passes it on.
                return Single.just(body.string());
            } else {
                return Single.just("");
            }
        } catch (Throwable thrown) {
            // Whatever is thrown here escapes from the flatMap function itself. RxJava then
            // delivers it as onError instead of a returned Single.error, and no RetrofitException
            // wrapping is applied.
            throw sneakyThrow(thrown);
        }
    }

    private SingleSource parseChangeUsername(Response<ChangeUsernameResponse> response) {
        return response.isSuccessful() ? Single.just((ChangeUsernameResponse) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    /**
     * Only the status code matters here: the body is never read, and every response, failed or
     * not, ends in Single.just with true or false.
     */
    private static SingleSource parseBooleanResult(Response<BaseNetworkModel> response) {
        SingleSource result;
        if (response.isSuccessful()) {
            // Example: a 204 gives true because the body is never inspected. A 401 gives false
            // rather than an error, so downstream error handlers never see it.
            result = Single.just(true);
            return result;
        } else {
            result = Single.just(false);
            return result;
        }
    }

    private SingleSource parseFetchingToursDetailsResult(Response<FetchingToursDetailsModel> response) {
        // Same as parseFetchingToursDetails. Each copy is reached through a separate map* method.
        return response.isSuccessful() ? Single.just((FetchingToursDetailsModel) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    /**
     * Same as parseBaseNetworkSingle: one emitted body on 2xx, otherwise only an error.
     */
    private ObservableSource parseBaseNetworkSingleResult(Response<BaseNetworkModel> response) {
        return response.isSuccessful() ? Observable.just((BaseNetworkModel) response.body()) : Observable.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseLiveServiceId(Response<LiveServiceGeneratedId> response) {
        // Emits the LiveServiceGeneratedId body on 2xx. That object comes from the reply; no id is
        // generated here.
        return response.isSuccessful() ? Single.just((LiveServiceGeneratedId) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseBaseNetworkModelAlt2(Response<BaseNetworkModel> response) {
        return response.isSuccessful() ? Single.just((BaseNetworkModel) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseLoginResponse(Response<LoginResponse> response) {
        // A 401 on login becomes a RetrofitException like any other non-2xx status. No status code
        // gets special treatment anywhere in this class.
        return response.isSuccessful() ? Single.just((LoginResponse) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseScannedProduct(Response<ScannedProductResponse> response) {
        // Same as parseScannedProductResult, reached through mapScannedProduct instead.
        return response.isSuccessful() ? Single.just((ScannedProductResponse) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseBaseNetworkModelResult(Response<BaseNetworkModel> response) {
        return response.isSuccessful() ? Single.just((BaseNetworkModel) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private ObservableSource parseGeneralProductMap(Response<GeneralProductMapResponse> response) {
        // The Observable counterpart for GeneralProductMapResponse. A success emits one item and
        // then completes.
        return response.isSuccessful() ? Observable.just((GeneralProductMapResponse) response.body()) : Observable.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseChangeEmail(Response<ChangeEmailResponse> response) {
        return response.isSuccessful() ? Single.just((ChangeEmailResponse) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseScannedProductResult(Response<ScannedProductResponse> response) {
        return response.isSuccessful() ? Single.just((ScannedProductResponse) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseLikeTour(Response<LikeTourResponse> response) {
        return response.isSuccessful() ? Single.just((LikeTourResponse) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseTourDetailsResult(Response<TourDetailsResponse> response) {
        return response.isSuccessful() ? Single.just((TourDetailsResponse) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseUserDetails(Response<UserDetailsModel> response) {
        return response.isSuccessful() ? Single.just((UserDetailsModel) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseChangeProfileImage(Response<ChangeUserProfileImageModel> response) {
        return response.isSuccessful() ? Single.just((ChangeUserProfileImageModel) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private static SingleSource logDeleteLiveLocation(Response<Void> response) {
        SingleSource result;
        if (response.isSuccessful()) {
            // The log tag is the same in both branches, so filtering by it shows success and
            // failure together.
            Logger.tag("deleteLiveLocation").log("Live service location was deleted successfully.");
            result = Single.just(true);
            return result;
        } else {
            // Example: a 404 logs this line and emits false. No RetrofitException is built, so
            // errorHandler is not consulted.
            Logger.tag("deleteLiveLocation").log("Delete Live service location was not successful");
            result = Single.just(false);
            return result;
        }
    }

    private SingleSource parseTourDetails(Response<TourDetailsResponse> response) {
        // Same as parseTourDetailsResult. The two are reached by mapTourDetails and
        // mapTourDetailsResult respectively.
        return response.isSuccessful() ? Single.just((TourDetailsResponse) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parsePrivacyTourChanged(Response<PrivacyTourChangedModel> response) {
        return response.isSuccessful() ? Single.just((PrivacyTourChangedModel) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseFetchingToursDetails(Response<FetchingToursDetailsModel> response) {
        return response.isSuccessful() ? Single.just((FetchingToursDetailsModel) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseBaseNetwork(Response<BaseNetworkModel> response) {
        return response.isSuccessful() ? Single.just((BaseNetworkModel) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    private SingleSource parseUserMapsData(Response<UserMapsData> response) {
        // Emits the UserMapsData body as received; no fields are read or changed here.
        return response.isSuccessful() ? Single.just((UserMapsData) response.body()) : Single.error(RetrofitException.create(response, this.errorHandler));
    }

    // Static entry points used by the response mapper classes.

    public static SingleSource mapUserMapsData(RemoteUserService service, Response response) {
        // The private parse* methods are reachable from outside only through these wrappers. The
        // instance ones take the service as an argument because a static method has no this.
        return service.parseUserMapsData(response);
    }

    public static SingleSource mapUnlockedProduct(RemoteUserService service, Response response) {
        return service.parseUnlockedProduct(response);
    }

    public static SingleSource mapChangeProfileImage(RemoteUserService service, Response response) {
        return service.parseChangeProfileImage(response);
    }

    public static SingleSource mapLiveServiceId(RemoteUserService service, Response response) {
        return service.parseLiveServiceId(response);
    }

    /**
     * Like mapGeneralProductMap and mapBaseNetworkSingleResult, this returns ObservableSource, so
     * it suits Observable.flatMap rather than Single.flatMap.
     */
    public static ObservableSource mapBaseNetworkSingle(RemoteUserService service, Response response) {
        return service.parseBaseNetworkSingle(response);
    }

    public static SingleSource mapProductResponse(RemoteUserService service, Response response) {
        return service.parseProductResponse(response);
    }

    public static SingleSource mapPrivacyTourChanged(RemoteUserService service, Response response) {
        return service.parsePrivacyTourChanged(response);
    }

    public static SingleSource mapBaseNetworkModelAlt2(RemoteUserService service, Response response) {
        return service.parseBaseNetworkModelAlt2(response);
    }

    public static ObservableSource mapGeneralProductMap(RemoteUserService service, Response response) {
        return service.parseGeneralProductMap(response);
    }

    public static SingleSource mapBaseNetworkModelAlt(RemoteUserService service, Response response) {
        return service.parseBaseNetworkModelAlt(response);
    }

    public static SingleSource mapLikeTour(RemoteUserService service, Response response) {
        return service.parseLikeTour(response);
    }

    public static SingleSource mapBaseNetworkModel(RemoteUserService service, Response response) {
        return service.parseBaseNetworkModel(response);
    }

    public static SingleSource mapBaseNetworkModelResult(RemoteUserService service, Response response) {
        return service.parseBaseNetworkModelResult(response);
    }

    public static SingleSource mapLoginResponse(RemoteUserService service, Response response) {
        return service.parseLoginResponse(response);
    }

    public static SingleSource mapPurchaseHistory(RemoteUserService service, Response response) {
        return service.parsePurchaseHistory(response);
    }

    public static SingleSource mapFetchingToursDetails(RemoteUserService service, Response response) {
        return service.parseFetchingToursDetails(response);
    }

    public static SingleSource mapResponseString(Response response) {
        // Takes no service because parseResponseString is static and never uses errorHandler.
        return parseResponseString(response);
    }

    public static SingleSource mapChangePassword(RemoteUserService service, Response response) {
        return service.parseChangePassword(response);
    }

    public static SingleSource mapBaseNetwork(RemoteUserService service, Response response) {
        return service.parseBaseNetwork(response);
    }

    public static SingleSource mapUserStatistics(RemoteUserService service, Response response) {
        return service.parseUserStatistics(response);
    }

    public static SingleSource mapDeleteLiveLocation(Response response) {
        // Static like mapResponseString and mapBooleanResult, so DeleteLiveLocationMapper needs no
        // service instance.
        return logDeleteLiveLocation(response);
    }

    public static SingleSource mapChangeEmail(RemoteUserService service, Response response) {
        return service.parseChangeEmail(response);
    }

    public static SingleSource mapTourDetailsResult(RemoteUserService service, Response response) {
        return service.parseTourDetailsResult(response);
    }

    public static SingleSource mapUnlockedProductAlt(RemoteUserService service, Response response) {
        return service.parseUnlockedProductAlt(response);
    }

    public static SingleSource mapBaseNetworkResponse(RemoteUserService service, Response response) {
        return service.parseBaseNetworkResponse(response);
    }

    public static SingleSource mapUserProducts(RemoteUserService service, Response response) {
        return service.parseUserProducts(response);
    }

    public static SingleSource mapUserDetails(RemoteUserService service, Response response) {
        return service.parseUserDetails(response);
    }

    public static SingleSource mapScannedProductResult(RemoteUserService service, Response response) {
        return service.parseScannedProductResult(response);
    }

    public static ObservableSource mapBaseNetworkSingleResult(RemoteUserService service, Response response) {
        return service.parseBaseNetworkSingleResult(response);
    }

    public static SingleSource mapScannedProduct(RemoteUserService service, Response response) {
        return service.parseScannedProduct(response);
    }

    public static SingleSource mapChangeUsername(RemoteUserService service, Response response) {
        return service.parseChangeUsername(response);
    }

    public static SingleSource mapTourDetails(RemoteUserService service, Response response) {
        return service.parseTourDetails(response);
    }

    public static SingleSource mapBooleanResult(Response response) {
        // Emits true or false for any response; this path never produces a RetrofitException.
        return parseBooleanResult(response);
    }

    public static SingleSource mapFetchingToursDetailsResult(RemoteUserService service, Response response) {
        return service.parseFetchingToursDetailsResult(response);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single saveTour(Tour tour, String name) {
        // name is not sent. Only the tour goes to createTour, and the reply passes to
        // SaveTourMapper, which holds this service.
        return this.authApi.createTour(tour).flatMap(new SaveTourMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single changeUsername(ChangeUsernameModel model) {
        return this.authApi.changeUsername(model).flatMap(new ChangeUsernameMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single findProductByIsbn(String code) {
        if (this.userSession.isUserLoggedIn()) {
            // Login state is checked on each call. A logged-in user gets getScannedProduct and a
            // guest gets getProductByIsbn. Both pass true and AppUtils.getAppLanguage(), and each
            // branch uses its own mapper.
            return this.authApi.getScannedProduct(code, true, AppUtils.getAppLanguage()).flatMap(new ScannedProductMapper(this));
        } else {
            return authApi.getProductByIsbn(code, true, AppUtils.getAppLanguage()).flatMap(new ProductByIsbnMapper(this));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single fetchUser(String id) {
        // id goes to tourApi.deleteTour, and the reply goes to UserMapper.
        return this.tourApi.deleteTour(id).flatMap(new UserMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single fetchSession() {
        // Without a session this returns UserNotLoggedInException through Single.error, and no request
        // is made.
        if (!this.userSession.isUserLoggedIn()) {
            return Single.error(new UserNotLoggedInException());
        } else {
            // This line runs only with a session, so the logged-in user's id is always the key for
            // getUserMapAreas.
            String id = this.userSession.getLoggedInUser().getId();
            return this.authApi.getUserMapAreas(id).flatMap(new SessionMapper(this));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single fetchSettings(String activationCode) {
        // activationCode goes unchanged to redeemVoucher.
        return this.authApi.redeemVoucher(activationCode).flatMap(new RedeemVoucherMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single fetchPurchases() {
        // Sends no id. Unlike logout, it does not read userSession.
        return this.authApi.getUserDetails().flatMap(new FetchPurchasesMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single setNotifications(String userId, Boolean notificationsEnabled) {
        // notificationsEnabled chooses the endpoint: true calls getUserTour and false calls
        // getTour, both with userId. The Boolean is unboxed in the condition, so null throws
        // NullPointerException before any request is built.
        return notificationsEnabled ? this.tourApi.getUserTour(userId).flatMap(new UserTourMapper(this)) : this.tourApi.getTour(userId).flatMap(new TourDetailsResultMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single submitPurchases(PurchaseHistories histories) {
        // The language sent is the default locale's language code, for example "de" under
        // Locale.GERMANY, not AppUtils.getAppLanguage().
        return this.authApi.validatePurchase(histories, Locale.getDefault().getLanguage()).flatMap(new OpenTourMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single setEmailOptIn(String productId, boolean isGoVista) {
        Single result;
        if (isGoVista) {
            // With isGoVista, the call adds a GoVistaProductType built from the literal "govista".
            // It goes through unlockProductWithType and UnlockedProductAltMapper. The user id is
            // read without an isUserLoggedIn check first.
            result = this.authApi.unlockProductWithType(this.userSession.getLoggedInUser().getId(), productId, new GoVistaProductType("govista")).flatMap(new UnlockedProductAltMapper(this));
        } else {
            // Without isGoVista, only the user id and productId go to unlockProduct, and the reply
            // goes to UnlockedProductMapper.
            result = this.authApi.unlockProduct(this.userSession.getLoggedInUser().getId(), productId).flatMap(new UnlockedProductMapper(this));
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Observable uploadAvatar(MultipartBody.Part part, RequestBody body, String productId, String title, String description) {
        // Observable.flatMap is used here, so this returns Observable, as requestPasswordReset and
        // sendMapToServer do.
        return this.authApi.uploadTourImage(productId, part, body).flatMap(new CreateLiveTrackingMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single fetchProfile(String id) {
        // DeleteLiveLocationMapper takes no repository, because its parser is static and logs the
        // outcome.
        return this.authApi.deleteLiveTracking(id).flatMap(new DeleteLiveLocationMapper());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single uploadImage(MultipartBody.Part avatar) {
        // The session's refresh token is wrapped as a text/plain RequestBody (OkHttp encodes the
        // String as UTF-8) and sent with the avatar part. Like logout, it reads the logged-in user
        // directly with no isUserLoggedIn check.
        RequestBody token = RequestBody.create(userSession.getLoggedInUser().getRefreshToken(), MediaType.get("text/plain"));
        return authApi.changeProfileImage(avatar, token).flatMap(new UploadImageMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single logout() {
        // Fetches the logged-in user's products through getUserProducts. Nothing in userSession is
        // cleared here.
        return this.authApi.getUserProducts(userSession.getLoggedInUser().getId()).flatMap(new UserProductsMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single fetchLiveServices() {
        // Sends the fixed arguments "likes", 1 and 100000L to getUserToursPage. No value comes
        // from the caller or the session.
        return this.tourApi.getUserToursPage("likes", 1, 100000L).flatMap(new LikedToursMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single fetchProductList() {
        // Takes no arguments; the whole list request is getProductList.
        return authApi.getProductList().flatMap(new ProductResponseMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single fetchFavorites(String refreshToken) {
        // The caller supplies the token, wrapped in RefreshTokenBody. userSession is not
        // consulted.
        return this.authApi.refreshAuthTokenWrapped(new RefreshTokenBody(refreshToken)).flatMap(new RefreshTokenMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single fetchTourIds(String query) {
        if (this.userSession.isUserLoggedIn()) {
            // Follows the same rule as fetchSession: without a session, no request is made. query
            // is sent together with the fixed "mytours", "creationdate_DESC", 1 and 100000L.
            return this.tourApi.getUserToursFiltered("mytours", query, "creationdate_DESC", 1, 100000L).flatMap(new FetchingToursDetailsMapper(this));
        } else {
            // The error is built immediately, but it reaches the caller only on subscription, as
            // with any Single.error.
            return Single.error(new UserNotLoggedInException());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single changePassword(ChangePasswordModel model) {
        // The model goes unchanged to changePassword, and the reply goes to
        // ChangePasswordResponseMapper.
        return this.authApi.changePassword(model).flatMap(new ChangePasswordResponseMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Observable requestPasswordReset(String mapId, String areaId) {
        // This sends the map id and area id to deleteMapArea, then continues through
        // BaseNetworkSingleMapper with flatMap.
        return this.authApi.deleteMapArea(mapId, areaId).flatMap(new BaseNetworkSingleMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single resetPassword(ResetPasswordModel model) {
        // This is the method that calls authApi.requestPasswordReset. The interface method named
        // requestPasswordReset calls deleteMapArea instead.
        return this.authApi.requestPasswordReset(model).flatMap(new ResetPasswordMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single changeEmail(ChangeEmailModel model) {
        // The model goes unchanged to changeEmail.
        return this.authApi.changeEmail(model).flatMap(new ChangeEmailMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single verifyEmail(String tourId) {
        // tourId goes to tourApi.likeTour, and the reply goes to VerifyEmailMapper.
        return this.tourApi.likeTour(tourId).flatMap(new VerifyEmailMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single updateTourTags(String tours_id, String filter, List tags) {
        // The argument order flips: UserMapsLayerStyleBody takes tags first, then filter.
        // UpdateTourTagsMapper is built without this service.
        return this.mapsApi.updateMapStyle(tours_id, new UserMapsLayerStyleBody(tags, filter)).flatMap(new UpdateTourTagsMapper());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single fetchDownloadStats(Long start, Long end) {
        // start and end are boxed Longs passed on unchanged, so a null reaches getUserStatistics
        // as null.
        return this.authApi.getUserStatistics(start, end).flatMap(new FetchDownloadStatsMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single updateTourPrivacy(String tourId, UpdateTourPrivacyModel model) {
        // tourId and the model go to tourApi, not authApi.
        return this.tourApi.updateTourPrivacy(tourId, model).flatMap(new UpdateTourPrivacyMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single updateLiveService(String id, LiveServiceModel coordinates) {
        // UpdateLiveServiceMapper, like DeleteLiveLocationMapper and UpdateTourTagsMapper, is
        // built with no service.
        return this.authApi.updateLiveTracking(id, coordinates).flatMap(new UpdateLiveServiceMapper());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single sendLiveService(LiveServiceModel liveServiceModel) {
        // The model goes to startLiveTracking, and the reply goes to SendLiveServiceMapper.
        return this.authApi.startLiveTracking(liveServiceModel).flatMap(new SendLiveServiceMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Observable sendMapToServer(GeneralSendMapToServerBody body, String productId) {
        // Builds an Observable, as uploadAvatar does, and sends the app language from AppUtils
        // with productId and body.
        Observable result = this.authApi.saveMapArea(productId, body, AppUtils.getAppLanguage()).flatMap(new SaveMapAreaMapper(this));
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single deleteAccount(DeleteAccountModel model) {
        // The model goes unchanged to deleteAccount.
        return this.authApi.deleteAccount(model).flatMap(new DeleteAccountMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single retryPurchase(UnsendPurchase purchaseHistory) {
        // The stored UnsendPurchase is sent as is to sendProPurchase. Nothing here marks it as
        // sent.
        return this.authApi.sendProPurchase(purchaseHistory).flatMap(new ProPurchaseMapper(this));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // cast is erased, so the original throwable, checked or not, propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
