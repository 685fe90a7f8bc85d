package app.network;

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

import logging.Logger;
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
     * This holds the tour endpoints, which are used alongside authApi, the endpoint inherited from
     * BaseRepository.
     */
    TourApi tourApi;

    /**
     * This endpoint is used only by updateTourTags.
     */
    MapStyleApi mapsApi;

    /**
     * Session state is read on every call that needs the current user's id or refresh token.
     */
    LoggedInUser userSession;

    /**
     * Creates a new remote repository with the endpoints required for authentication, tour
     * management, and map style updates.
     */
    public RemoteUserService(ApiService authApi, ErrorHandler errorHandler, MapStyleApi mapsApi, TourApi tourApi, LoggedInUser userSession) {
        // authApi and errorHandler are held by BaseRepository. Every parse method reads
        // errorHandler from there to build its RetrofitException.
        super(authApi, errorHandler);
        this.mapsApi = mapsApi;
        this.tourApi = tourApi;
        this.userSession = userSession;
    }


    /**
     * Every non-static parse method here uses the same split. Retrofit's isSuccessful() is true
     * only for HTTP 200–299: the body is then handed to E5.w_2.o, and any other status goes to
     * E5.w_2.l as a RetrofitException built from the response and errorHandler.
     */
    private E5.A_2 parseUnlockedProduct(Response<UnlockedProductResponse> response) {
        return response.isSuccessful() ? E5.w_2.o((UnlockedProductResponse) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parsePurchaseHistory(Response<PurchaseHistoryResponse> response) {
        return response.isSuccessful() ? E5.w_2.o((PurchaseHistoryResponse) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    /**
     * This is the same status split, but the two branches go through E5.n_2.just and E5.n_2.error,
     * so the result type is E5.s_2 rather than E5.A_2.
     */
    private E5.s_2 parseBaseNetworkSingle(Response<BaseNetworkModel> response) {
        return response.isSuccessful() ? E5.n_2.just((BaseNetworkModel) response.body()) : E5.n_2.error(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseProductResponse(Response<ProductResponse> response) {
        return response.isSuccessful() ? E5.w_2.o((ProductResponse) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseBaseNetworkModel(Response<BaseNetworkModel> response) {
        return response.isSuccessful() ? E5.w_2.o((BaseNetworkModel) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseUserProducts(Response<UserProductsResponse> response) {
        return response.isSuccessful() ? E5.w_2.o((UserProductsResponse) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseUserStatistics(Response<UserStatistics> response) {
        if (response.isSuccessful()) {
            UserStatistics userStatistics = response.body();
            return E5.w_2.o(userStatistics);
        } else {
            return E5.w_2.l(RetrofitException.create(response, this.errorHandler));
        }
    }

    private E5.A_2 parseChangePassword(Response<ChangePasswordResponse> response) {
        return response.isSuccessful() ? E5.w_2.o((ChangePasswordResponse) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseUnlockedProductAlt(Response<UnlockedProductResponse> response) {
        return response.isSuccessful() ? E5.w_2.o((UnlockedProductResponse) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseBaseNetworkResponse(Response<BaseNetworkModel> response) {
        return response.isSuccessful() ? E5.w_2.o((BaseNetworkModel) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseBaseNetworkModelAlt(Response<BaseNetworkModel> response) {
        return response.isSuccessful() ? E5.w_2.o((BaseNetworkModel) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    /**
     * This method is static because it never builds a RetrofitException and so needs no
     * errorHandler.
     */
    private static E5.A_2 parseResponseString(Response<ResponseBody> response) {
        try {
            // A non-2xx status yields an empty string through E5.w_2.o instead of an exception, so
            // callers cannot tell a failed call from an empty body.
            if (response.isSuccessful()) {
                ResponseBody body = (ResponseBody) response.body();
                // ResponseBody.string() reads the whole body and can throw IOException, which is a
                // checked exception.
                return E5.w_2.o(body.string());
            } else {
                return E5.w_2.o("");
            }
        } catch (Throwable thrown) {
            // The original Throwable is rethrown unchanged and undeclared, so an IOException from
            // string() reaches the caller as is.
            throw sneakyThrow(thrown);
        }
    }

    private E5.A_2 parseChangeUsername(Response<ChangeUsernameResponse> response) {
        return response.isSuccessful() ? E5.w_2.o((ChangeUsernameResponse) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    /**
     * Only the status code matters here: the body is never read, and every response, failed or
     * not, ends in E5.w_2.o with true or false.
     */
    private static E5.A_2 parseBooleanResult(Response<BaseNetworkModel> response) {
        E5.A_2 result;
        if (response.isSuccessful()) {
            result = E5.w_2.o(true);
            return result;
        } else {
            result = E5.w_2.o(false);
            return result;
        }
    }

    private E5.A_2 parseFetchingToursDetailsResult(Response<FetchingToursDetailsModel> response) {
        return response.isSuccessful() ? E5.w_2.o((FetchingToursDetailsModel) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.s_2 parseBaseNetworkSingleResult(Response<BaseNetworkModel> response) {
        return response.isSuccessful() ? E5.n_2.just((BaseNetworkModel) response.body()) : E5.n_2.error(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseLiveServiceId(Response<LiveServiceGeneratedId> response) {
        return response.isSuccessful() ? E5.w_2.o((LiveServiceGeneratedId) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseBaseNetworkModelAlt2(Response<BaseNetworkModel> response) {
        return response.isSuccessful() ? E5.w_2.o((BaseNetworkModel) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseLoginResponse(Response<LoginResponse> response) {
        return response.isSuccessful() ? E5.w_2.o((LoginResponse) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseScannedProduct(Response<ScannedProductResponse> response) {
        return response.isSuccessful() ? E5.w_2.o((ScannedProductResponse) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseBaseNetworkModelResult(Response<BaseNetworkModel> response) {
        return response.isSuccessful() ? E5.w_2.o((BaseNetworkModel) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.s_2 parseGeneralProductMap(Response<GeneralProductMapResponse> response) {
        return response.isSuccessful() ? E5.n_2.just((GeneralProductMapResponse) response.body()) : E5.n_2.error(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseChangeEmail(Response<ChangeEmailResponse> response) {
        return response.isSuccessful() ? E5.w_2.o((ChangeEmailResponse) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseScannedProductResult(Response<ScannedProductResponse> response) {
        return response.isSuccessful() ? E5.w_2.o((ScannedProductResponse) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseLikeTour(Response<LikeTourResponse> response) {
        return response.isSuccessful() ? E5.w_2.o((LikeTourResponse) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseTourDetailsResult(Response<TourDetailsResponse> response) {
        return response.isSuccessful() ? E5.w_2.o((TourDetailsResponse) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseUserDetails(Response<UserDetailsModel> response) {
        return response.isSuccessful() ? E5.w_2.o((UserDetailsModel) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseChangeProfileImage(Response<ChangeUserProfileImageModel> response) {
        return response.isSuccessful() ? E5.w_2.o((ChangeUserProfileImageModel) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    /**
     * This behaves like parseBooleanResult, but it also writes a log line under the tag
     * "deleteLiveLocation" for each outcome.
     */
    private static E5.A_2 logDeleteLiveLocation(Response<Void> response) {
        E5.A_2 result;
        if (response.isSuccessful()) {
            Logger.tag("deleteLiveLocation").log("Live service location was deleted successfully.");
            result = E5.w_2.o(true);
            return result;
        } else {
            Logger.tag("deleteLiveLocation").log("Delete Live service location was not successful");
            result = E5.w_2.o(false);
            return result;
        }
    }

    private E5.A_2 parseTourDetails(Response<TourDetailsResponse> response) {
        return response.isSuccessful() ? E5.w_2.o((TourDetailsResponse) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parsePrivacyTourChanged(Response<PrivacyTourChangedModel> response) {
        return response.isSuccessful() ? E5.w_2.o((PrivacyTourChangedModel) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseFetchingToursDetails(Response<FetchingToursDetailsModel> response) {
        return response.isSuccessful() ? E5.w_2.o((FetchingToursDetailsModel) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseBaseNetwork(Response<BaseNetworkModel> response) {
        return response.isSuccessful() ? E5.w_2.o((BaseNetworkModel) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    private E5.A_2 parseUserMapsData(Response<UserMapsData> response) {
        return response.isSuccessful() ? E5.w_2.o((UserMapsData) response.body()) : E5.w_2.l(RetrofitException.create(response, this.errorHandler));
    }

    // Static entry points used by the response mapper classes.

    public static E5.A_2 mapUserMapsData(RemoteUserService service, Response response) {
        // The raw Response is passed to a typed parameter through an unchecked conversion. A
        // Response with another body type is therefore not caught at compile time, only by the
        // cast inside the parser.
        return service.parseUserMapsData(response);
    }

    public static E5.A_2 mapUnlockedProduct(RemoteUserService service, Response response) {
        return service.parseUnlockedProduct(response);
    }

    public static E5.A_2 mapChangeProfileImage(RemoteUserService service, Response response) {
        return service.parseChangeProfileImage(response);
    }

    public static E5.A_2 mapLiveServiceId(RemoteUserService service, Response response) {
        return service.parseLiveServiceId(response);
    }

    public static E5.s_2 mapBaseNetworkSingle(RemoteUserService service, Response response) {
        return service.parseBaseNetworkSingle(response);
    }

    public static E5.A_2 mapProductResponse(RemoteUserService service, Response response) {
        return service.parseProductResponse(response);
    }

    public static E5.A_2 mapPrivacyTourChanged(RemoteUserService service, Response response) {
        return service.parsePrivacyTourChanged(response);
    }

    public static E5.A_2 mapBaseNetworkModelAlt2(RemoteUserService service, Response response) {
        return service.parseBaseNetworkModelAlt2(response);
    }

    public static E5.s_2 mapGeneralProductMap(RemoteUserService service, Response response) {
        return service.parseGeneralProductMap(response);
    }

    public static E5.A_2 mapBaseNetworkModelAlt(RemoteUserService service, Response response) {
        return service.parseBaseNetworkModelAlt(response);
    }

    public static E5.A_2 mapLikeTour(RemoteUserService service, Response response) {
        return service.parseLikeTour(response);
    }

    public static E5.A_2 mapBaseNetworkModel(RemoteUserService service, Response response) {
        return service.parseBaseNetworkModel(response);
    }

    public static E5.A_2 mapBaseNetworkModelResult(RemoteUserService service, Response response) {
        return service.parseBaseNetworkModelResult(response);
    }

    public static E5.A_2 mapLoginResponse(RemoteUserService service, Response response) {
        return service.parseLoginResponse(response);
    }

    public static E5.A_2 mapPurchaseHistory(RemoteUserService service, Response response) {
        return service.parsePurchaseHistory(response);
    }

    public static E5.A_2 mapFetchingToursDetails(RemoteUserService service, Response response) {
        return service.parseFetchingToursDetails(response);
    }

    /**
     * No service argument is taken, because parseResponseString is static.
     */
    public static E5.A_2 mapResponseString(Response response) {
        return parseResponseString(response);
    }

    public static E5.A_2 mapChangePassword(RemoteUserService service, Response response) {
        return service.parseChangePassword(response);
    }

    public static E5.A_2 mapBaseNetwork(RemoteUserService service, Response response) {
        return service.parseBaseNetwork(response);
    }

    public static E5.A_2 mapUserStatistics(RemoteUserService service, Response response) {
        return service.parseUserStatistics(response);
    }

    /**
     * No service argument is taken, because logDeleteLiveLocation is static.
     */
    public static E5.A_2 mapDeleteLiveLocation(Response response) {
        return logDeleteLiveLocation(response);
    }

    public static E5.A_2 mapChangeEmail(RemoteUserService service, Response response) {
        return service.parseChangeEmail(response);
    }

    public static E5.A_2 mapTourDetailsResult(RemoteUserService service, Response response) {
        return service.parseTourDetailsResult(response);
    }

    public static E5.A_2 mapUnlockedProductAlt(RemoteUserService service, Response response) {
        return service.parseUnlockedProductAlt(response);
    }

    public static E5.A_2 mapBaseNetworkResponse(RemoteUserService service, Response response) {
        return service.parseBaseNetworkResponse(response);
    }

    public static E5.A_2 mapUserProducts(RemoteUserService service, Response response) {
        return service.parseUserProducts(response);
    }

    public static E5.A_2 mapUserDetails(RemoteUserService service, Response response) {
        return service.parseUserDetails(response);
    }

    public static E5.A_2 mapScannedProductResult(RemoteUserService service, Response response) {
        return service.parseScannedProductResult(response);
    }

    public static E5.s_2 mapBaseNetworkSingleResult(RemoteUserService service, Response response) {
        return service.parseBaseNetworkSingleResult(response);
    }

    public static E5.A_2 mapScannedProduct(RemoteUserService service, Response response) {
        return service.parseScannedProduct(response);
    }

    public static E5.A_2 mapChangeUsername(RemoteUserService service, Response response) {
        return service.parseChangeUsername(response);
    }

    public static E5.A_2 mapTourDetails(RemoteUserService service, Response response) {
        return service.parseTourDetails(response);
    }

    /**
     * No service argument is taken, because parseBooleanResult is static.
     */
    public static E5.A_2 mapBooleanResult(Response response) {
        return parseBooleanResult(response);
    }

    public static E5.A_2 mapFetchingToursDetailsResult(RemoteUserService service, Response response) {
        return service.parseFetchingToursDetailsResult(response);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 saveTour(Tour tour, String name) {
        // Only the tour is sent to createTour.
        return this.authApi.createTour(tour).n(new SaveTourMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 changeUsername(ChangeUsernameModel model) {
        return this.authApi.changeUsername(model).n(new ChangeUsernameMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 deleteTourById(String code) {
        // The login state picks the endpoint. A logged-in user gets getScannedProduct, and anyone
        // else gets getProductByIsbn. Both calls pass the code, true and the app language from
        // AppUtils.
        if (this.userSession.isUserLoggedIn()) {
            return this.authApi.getScannedProduct(code, true, AppUtils.getAppLanguage()).n(new ScannedProductMapper(this));
        } else {
            return authApi.getProductByIsbn(code, true, AppUtils.getAppLanguage()).n(new ProductByIsbnMapper(this));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 fetchUser(String id) {
        // This sends the id to tourApi.deleteTour and maps the result with UserMapper.
        return this.tourApi.deleteTour(id).n(new UserMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 fetchSession() {
        // Without a session this returns UserNotLoggedInException through E5.w_2.l, and no request
        // is made.
        if (!this.userSession.isUserLoggedIn()) {
            return E5.w_2.l(new UserNotLoggedInException());
        } else {
            // The id always comes from the session, never from a caller argument.
            String id = this.userSession.getLoggedInUser().getId();
            return this.authApi.getUserMapAreas(id).n(new SessionMapper(this));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 fetchSettings(String activationCode) {
        return this.authApi.redeemVoucher(activationCode).n(new RedeemVoucherMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 fetchPurchases() {
        return this.authApi.getUserDetailsCall().n(new FetchPurchasesMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 setNotifications(String userId, Boolean notificationsEnabled) {
        // notificationsEnabled is auto-unboxed here, so a null value throws NullPointerException.
        // true selects getUserTour and false selects getTour, both with the same userId.
        return notificationsEnabled ? this.tourApi.getUserTour(userId).n(new UserTourMapper(this)) : this.tourApi.getTour(userId).n(new TourMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 submitPurchases(PurchaseHistories histories) {
        // The language comes from the device default Locale, not from AppUtils.getAppLanguage() as
        // in the other calls.
        return this.authApi.validatePurchase(histories, Locale.getDefault().getLanguage()).n(new OpenTourMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 setEmailOptIn(String productId, boolean isGoVista) {
        E5.w_2 result;
        if (isGoVista) {
            // This reads the user id from the session without the isUserLoggedIn check that
            // fetchSession makes, so a session must already exist. A GoVista product also sends
            // the type "govista" and uses its own mapper.
            result = this.authApi.unlockProductWithType(this.userSession.getLoggedInUser().getId(), productId, new GoVistaProductType("govista")).n(new UnlockProductWithTypeMapper(this));
        } else {
            result = this.authApi.unlockProduct(this.userSession.getLoggedInUser().getId(), productId).n(new UnlockProductMapper(this));
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.n_2 uploadAvatar(MultipartBody.Part part, RequestBody body, String productId, String title, String description) {
        // flatMap is used instead of n, so this returns E5.n_2, as requestPasswordReset and
        // sendMapToServer do.
        return this.authApi.createLiveTracking(productId, part, body).flatMap(new CreateLiveTrackingMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 fetchProfile(String id) {
        // DeleteLiveTrackingMapper takes no repository, because its parser is static and logs the
        // outcome.
        return this.authApi.deleteLiveTracking(id).n(new DeleteLiveTrackingMapper());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 uploadImage(MultipartBody.Part avatar) {
        // The current user's refresh token goes as a text/plain part next to the avatar part, so a
        // session must exist before this is called.
        RequestBody token = RequestBody.create(userSession.getLoggedInUser().getRefreshToken(), MediaType.f("text/plain"));
        return authApi.changeProfileImage(avatar, token).n(new UploadImageMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 logout() {
        // This needs a session; the id of the logged-in user selects whose products are fetched.
        return this.authApi.getUserProducts(userSession.getLoggedInUser().getId()).n(new UserProductsMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 fetchLiveServices() {
        // This always requests the "likes" list with the fixed arguments 1 and 100000L; no caller
        // input is sent.
        return this.tourApi.getTourList("likes", 1, 100000L).n(new LikedToursMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 fetchProductList() {
        return authApi.getProductList().n(new ProductListMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 fetchFavorites(String refreshToken) {
        // The raw refresh token is wrapped in RefreshTokenBody before it is sent.
        return this.authApi.refreshAuthTokenWrapped(new RefreshTokenBody(refreshToken)).n(new RefreshTokenMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 fetchTourIds(String query) {
        if (this.userSession.isUserLoggedIn()) {
            // The "mytours" list is filtered by query and sorted by "creationdate_DESC". Callers
            // without a session get UserNotLoggedInException and no request.
            return this.tourApi.getUserToursFiltered("mytours", query, "creationdate_DESC", 1, 100000L).n(new UserToursMapper(this));
        } else {
            return E5.w_2.l(new UserNotLoggedInException());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 changePassword(ChangePasswordModel model) {
        return this.authApi.changePassword(model).n(new ChangePasswordResponseMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.n_2 requestPasswordReset(String mapId, String areaId) {
        // This sends the map id and area id to deleteMapArea, then continues through
        // UnsentPurchaseSource with flatMap.
        return this.authApi.deleteMapArea(mapId, areaId).flatMap(new UnsentPurchaseSource(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 resetPassword(ResetPasswordModel model) {
        return this.authApi.requestPasswordReset(model).n(new ResetPasswordMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 changeEmail(ChangeEmailModel model) {
        return this.authApi.changeEmail(model).n(new ChangeEmailMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 verifyEmail(String tourId) {
        // This sends the tour id to tourApi.likeTour.
        return this.tourApi.likeTour(tourId).n(new VerifyEmailMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 updateTourTags(String tours_id, String filter, List tags) {
        // tags and filter are packed into a UserMapsLayerStyleBody, in that order, for the mapsApi
        // endpoint.
        return this.mapsApi.updateMapStyle(tours_id, new UserMapsLayerStyleBody(tags, filter)).n(new UpdateTourTagsMapper());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 fetchDownloadStats(Long start, Long end) {
        // start and end are forwarded unchanged as the statistics range.
        return this.authApi.getUserStatistics(start, end).n(new FetchDownloadStatsMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 updateTourPrivacy(String tourId, UpdateTourPrivacyModel model) {
        return this.tourApi.updateTourPrivacy(tourId, model).n(new UpdateTourPrivacyMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 updateLiveService(String id, LiveServiceModel coordinates) {
        // UpdateLiveServiceMapper takes no repository argument.
        return this.authApi.updateLiveTracking(id, coordinates).n(new UpdateLiveServiceMapper());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 sendLiveService(LiveServiceModel liveServiceModel) {
        return this.authApi.startLiveTracking(liveServiceModel).n(new SendLiveServiceMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.n_2 sendMapToServer(GeneralSendMapToServerBody body, String productId) {
        // The app language from AppUtils goes with the body, and the result continues through
        // flatMap.
        E5.n_2 result = this.authApi.saveMapArea(productId, body, AppUtils.getAppLanguage()).flatMap(new SaveMapAreaMapper(this));
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 deleteAccount(DeleteAccountModel model) {
        return this.authApi.deleteAccount(model).n(new DeleteAccountMapper(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public E5.w_2 retryPurchase(UnsendPurchase purchaseHistory) {
        // The stored unsent purchase is resent as is through sendProPurchase.
        return this.authApi.sendProPurchase(purchaseHistory).n(new ProPurchaseMapper(this));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, this cast is not checked at run time, so any Throwable is thrown as
        // is. The RuntimeException return type only lets callers write "throw sneakyThrow(...)";
        // the method never returns.
        throw (T) thrown;
    }
}
