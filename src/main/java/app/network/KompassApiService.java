/*
 * Declares the app's HTTP API as a Retrofit interface, from which Retrofit builds an
 * implementation that turns each method call into a request against one base URL. Paths carry no
 * leading slash, so each one resolves under the base URL and keeps any base path. Most methods
 * return an RxJava Single or Observable of Response, so a non-2xx status arrives as a Response to
 * inspect rather than as a stream error. Two methods return a plain Call instead, and two take a
 * full URL at call time rather than a fixed path.
 */
package app.network;

import io.reactivex.Observable;
import io.reactivex.Single;
import eu.ixmero.kompass.model.AdModel;
import eu.ixmero.kompass.model.AltitudeInformationResponse;
import eu.ixmero.kompass.model.BaseNetworkModel;
import eu.ixmero.kompass.model.ChangeEmailModel;
import eu.ixmero.kompass.model.ChangeEmailResponse;
import eu.ixmero.kompass.model.ChangePasswordModel;
import eu.ixmero.kompass.model.ChangePasswordResponse;
import eu.ixmero.kompass.model.ChangeUserProfileImageModel;
import eu.ixmero.kompass.model.ChangeUsernameModel;
import eu.ixmero.kompass.model.ChangeUsernameResponse;
import eu.ixmero.kompass.model.DeleteAccountModel;
import eu.ixmero.kompass.model.GeneralProductMapResponse;
import eu.ixmero.kompass.model.GeneralSendMapToServerBody;
import eu.ixmero.kompass.model.GeofabrikMapSize;
import eu.ixmero.kompass.model.GoVistaProductType;
import eu.ixmero.kompass.model.GoVistaResponse;
import eu.ixmero.kompass.model.LiveServiceGeneratedId;
import eu.ixmero.kompass.model.LiveServiceModel;
import eu.ixmero.kompass.model.LiveServicePositionsModel;
import eu.ixmero.kompass.model.LoginResponse;
import eu.ixmero.kompass.model.PoiModel;
import eu.ixmero.kompass.model.ProductResponse;
import eu.ixmero.kompass.model.ProductsCategories;
import eu.ixmero.kompass.model.PurchaseHistories;
import eu.ixmero.kompass.model.PurchaseHistoryResponse;
import eu.ixmero.kompass.model.RegisterResponse;
import eu.ixmero.kompass.model.ResetPasswordModel;
import eu.ixmero.kompass.model.ScannedProductResponse;
import eu.ixmero.kompass.model.StartScreenNewsResponse;
import eu.ixmero.kompass.model.StartScreenProductsResponse;
import eu.ixmero.kompass.model.StartScreenToursCollectionsResponse;
import eu.ixmero.kompass.model.StartScreenTrailsResponse;
import eu.ixmero.kompass.model.SystemNotificationsResponse;
import eu.ixmero.kompass.model.Tour;
import eu.ixmero.kompass.model.TourInfoGpxResponse;
import eu.ixmero.kompass.model.TourRoutingResponse;
import eu.ixmero.kompass.model.UnlockedProductResponse;
import eu.ixmero.kompass.model.UpgradeResponse;
import eu.ixmero.kompass.model.UserDetailsModel;
import eu.ixmero.kompass.model.UserMapsData;
import eu.ixmero.kompass.model.UserProductsResponse;
import eu.ixmero.kompass.model.UserStatistics;
import eu.ixmero.kompass.model.WeatherInformationResponse;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.UnsendPurchase;
import eu.ixmero.kompass.model.login.BasicLoginBody;
import eu.ixmero.kompass.model.login.LoginTwitterBody;
import eu.ixmero.kompass.model.login.LoginWithProvider;
import eu.ixmero.kompass.model.login.RefreshTokenBody;
import eu.ixmero.kompass.model.login.RegisterBody;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The interface holds no state. With an Rx return type nothing is sent until subscription, and
 * Retrofit's adapter sends a fresh request for each subscription.
 */
public interface KompassApiService {

    /**
     * A null lang is left out of the URL, while the primitive int limit is always sent; for
     * example, limit 5 and lang "de" give v2/inspiration/product?limit=5&language=de.
     */
    @GET("v2/inspiration/product")
    Single<Response<StartScreenProductsResponse>> getStartScreenProducts(@Query("limit") int limit,
                                                                         @Query("language") String lang);

    /**
     * userPos is passed as the caller formats it, URL-encoded by Retrofit; like lang, a null value
     * drops the parameter.
     */
    @GET("v2/inspiration/trails")
    Single<Response<StartScreenTrailsResponse>> getStartScreenTrails(@Query("limit") int limit,
                                                                     @Query("userPos") String userPos,
                                                                     @Query("language") String lang);

    @GET("v2/inspiration/tourcollection")
    Single<Response<StartScreenToursCollectionsResponse>> getStartScreenTourCollections(@Query("limit") int limit,
                                                                                        @Query("userPos") String userPos,
                                                                                        @Query("language") String lang);

    @GET("v2/inspiration/news")
    Single<Response<StartScreenNewsResponse>> getStartScreenNews(@Query("limit") int limit,
                                                                 @Query("userPos") String userPos,
                                                                 @Query("language") String lang);

    /**
     * isbn is URL-encoded into a single path segment; skipCache is a boxed Boolean, so null leaves
     * it out and otherwise it is sent as true or false.
     */
    @GET("v2/product/{isbn}")
    Single<Response<ScannedProductResponse>> getProductByIsbn(@Path("isbn") String isbn,
                                                              @Query("skipCache") Boolean skipCache,
                                                              @Query("language") String lang);

    /**
     * Same parameters as getProductByIsbn, but under the v2/user prefix.
     */
    @GET("v2/user/product/{isbn}")
    Single<Response<ScannedProductResponse>> getScannedProduct(@Path("isbn") String isbn,
                                                               @Query("skipCache") Boolean skipCache,
                                                               @Query("language") String lang);

    @GET("v2/product/category")
    Single<Response<ProductsCategories>> getProductCategories();

    @GET("v2/user/product/category")
    Single<Response<ProductsCategories>> getUnlockedProductCategories(@Query("unlocked") Boolean unlocked);

    /**
     * Retrofit's RxJava adapter makes this Observable emit a single Response and then complete, so
     * it behaves like the Single-based calls.
     */
    @GET("v2/product/category/{categoryId}/product")
    Observable<Response<GoVistaResponse>> getProductsInCategory(@Path("categoryId") String categoryId);

    @GET("v2/user/product/category/{categoryId}/product")
    Observable<Response<GoVistaResponse>> getUnlockedProductsInCategory(@Path("categoryId") String categoryId,
                                                                   @Query("unlocked") Boolean unlocked);

    @HTTP(hasBody = true, method = "DELETE", path = "v2/account/user")
    Single<Response<BaseNetworkModel>> deleteAccount(@Body DeleteAccountModel account);

    @PUT("v2/account/user/email")
    Single<Response<ChangeEmailResponse>> changeEmail(@Body ChangeEmailModel newEmail);

    @PUT("v2/account/user/password")
    Single<Response<ChangePasswordResponse>> changePassword(@Body ChangePasswordModel newPassword);

    /**
     * The file part is a prebuilt MultipartBody.Part that carries its own part name and headers,
     * while refreshToken is wrapped by Retrofit into a form-data part named refreshToken.
     */
    @Multipart
    @PUT("v2/account/user/avatar")
    Single<Response<ChangeUserProfileImageModel>> changeProfileImage(@Part MultipartBody.Part file,
                                                                     @Part("refreshToken") RequestBody refreshToken);

    @PUT("v2/account/user/username")
    Single<Response<ChangeUsernameResponse>> changeUsername(@Body ChangeUsernameModel newUsername);

    /**
     * Same endpoint as refreshAuthTokenWrapped, but a Call can be run synchronously with
     * execute(); the caller then checks isSuccessful on the returned Response, since body() is
     * null for an error status.
     */
    @POST("v2/account/auth/refresh")
    Call<LoginResponse> refreshAuthTokenCall(@Body RefreshTokenBody refreshToken);

    @POST("v2/account/auth/refresh")
    Single<Response<LoginResponse>> refreshAuthTokenWrapped(@Body RefreshTokenBody refreshToken);

    @POST("v2/account/auth/register")
    Single<Response<RegisterResponse>> registerAccount(@Body RegisterBody user,
                                                       @Query("language") String lang);

    /**
     * signInBasic and signInWithProvider post to the same path and differ only in the JSON body
     * type they send.
     */
    @POST("v2/account/auth/signin")
    Single<Response<LoginResponse>> signInBasic(@Body BasicLoginBody user,
                                                @Query("language") String lang);

    @POST("v2/account/auth/signin")
    Single<Response<LoginResponse>> signInWithProvider(@Body LoginWithProvider user,
                                                       @Query("language") String lang);

    @POST("v2/authenticate")
    Single<Response<LoginResponse>> authenticateTwitter(@Body LoginTwitterBody user);

    @POST("v2/account/user/password-reset")
    Single<Response<BaseNetworkModel>> requestPasswordReset(@Body ResetPasswordModel email);

    /**
     * Synchronous counterpart of getUserDetails; the Call must be executed or enqueued to send
     * anything, and each Call instance can run only once.
     */
    @GET("user/me")
    Call<UserDetailsModel> getUserDetailsCall();

    @GET("user/me")
    Single<Response<UserDetailsModel>> getUserDetails();

    @GET("v2/user/{userId}/maparea")
    Single<Response<UserMapsData>> getUserMapAreas(@Path("userId") String userId);

    /**
     * The path segment is named ssoId here and userId in deleteMapArea; both are filled with the
     * caller's string as given.
     */
    @POST("user/{ssoId}/maparea")
    Observable<Response<GeneralProductMapResponse>> saveMapArea(@Path("ssoId") String ssoId,
                                                           @Body GeneralSendMapToServerBody mapArea,
                                                           @Query("language") String language);

    @DELETE("user/{userId}/maparea/{mapServerId}")
    Observable<Response<BaseNetworkModel>> deleteMapArea(@Path("userId") String userId,
                                                    @Path("mapServerId") String mapServerId);

    @POST("tour")
    Single<Response<BaseNetworkModel>> createTour(@Body Tour tour);

    /**
     * tourId fills the path, the file is a prebuilt part, and the name becomes a separate
     * form-data part called name.
     */
    @Multipart
    @POST("tour/{tourId}/image")
    Observable<Response<BaseNetworkModel>> uploadTourImage(@Path("tourId") String tourId,
                                                      @Part MultipartBody.Part file,
                                                      @Part("name") RequestBody nameBody);

    @GET("tour/{tourId}")
    Single<Response<List<CollectionItemDb>>> getTourCollectionItems(@Path("tourId") String tourId);

    @POST("v2/user/{userId}/product/{productIdIsbn}")
    Single<Response<UnlockedProductResponse>> unlockProduct(@Path("userId") String userId,
                                                            @Path("productIdIsbn") String productIdIsbn);

    @POST("v2/user/{userId}/product/{productIdIsbn}")
    Single<Response<UnlockedProductResponse>> unlockProductWithType(@Path("userId") String userId,
                                                                    @Path("productIdIsbn") String productIdIsbn,
                                                                    @Body GoVistaProductType productType);

    @GET("v2/user/list/products")
    Single<Response<ProductResponse>> getProductList();

    @GET("user/{userId}/product")
    Single<Response<UserProductsResponse>> getUserProducts(@Path("userId") String userId);

    @POST("purchase/pro")
    Single<Response<BaseNetworkModel>> sendProPurchase(@Body UnsendPurchase purchase);

    /**
     * Relative to the base URL like the others, so a base URL with a path (the kompass.server
     * setting) keeps it.
     */
    @POST("payment/android/validate")
    Single<Response<PurchaseHistoryResponse>> validatePurchase(@Body PurchaseHistories purchase,
                                                               @Query("language") String lang);

    @POST("premium/voucher/redeem/{voucher}")
    Single<Response<BaseNetworkModel>> redeemVoucher(@Path("voucher") String voucher);

    /**
     * Boxed Doubles mean a null coordinate is dropped from the query instead of failing.
     */
    @GET("elevation")
    Single<Response<AltitudeInformationResponse>> getElevation(@Query("lat") Double lat,
                                                               @Query("lon") Double lon);

    /**
     * Each list element becomes its own repeated point parameter in list order, so two coordinates
     * give two point entries. The three primitive avoidance flags are always sent.
     */
    @GET("routing")
    Single<Response<TourRoutingResponse>> getTourRoutingWithOptions(@Query("point") List<String> coordinates,
                                                                    @Query("pfad") boolean isPathAvoided,
                                                                    @Query("steig") boolean isSteigAvoided,
                                                                    @Query("weg") boolean isWegAvoided,
                                                                    @Query("activityType") String activityType);

    /**
     * Same routing path as getTourRoutingWithOptions, but with a routing mode string instead of
     * the flags; a null routing or activityType is omitted.
     */
    @GET("routing")
    Single<Response<TourRoutingResponse>> getTourRouting(@Query("point") List<String> coordinates,
                                                         @Query("activityType") String activityType,
                                                         @Query("routing") String routing);

    /**
     * Relative to the base URL, so a base path is kept. The file part supplies its own part name.
     */
    @Multipart
    @POST("routing/import/gpx/legacy")
    Single<Response<TourInfoGpxResponse>> importGpxTour(@Part MultipartBody.Part file,
                                                        @Query("language") String lang);

    @GET("livetracking")
    Single<Response<LiveServicePositionsModel>> getLiveTrackingPositions();

    /**
     * startLiveTracking returns a LiveServiceGeneratedId, and updateLiveTracking and
     * deleteLiveTracking address a session through the generatedId path segment.
     */
    @POST("livetracking")
    Single<Response<LiveServiceGeneratedId>> startLiveTracking(@Body LiveServiceModel model);

    @PUT("livetracking/{generatedId}")
    Single<Response<BaseNetworkModel>> updateLiveTracking(@Path("generatedId") String generatedId,
                                                          @Body LiveServiceModel model);

    @DELETE("livetracking/{generatedId}")
    Single<Response<BaseNetworkModel>> deleteLiveTracking(@Path("generatedId") String generatedId);

    /**
     * Relative to the base URL, so a base path is kept.
     */
    @GET("v2/system/notification")
    Single<Response<SystemNotificationsResponse>> getSystemNotifications(@Query("language") String lang);

    /**
     * Each argument fills one path segment; for example, os "android" with 3, 2 and 1 gives
     * v2/system/version/check/android/3/2/1.
     */
    @GET("v2/system/version/check/{os}/{release}/{major}/{minor}")
    Single<Response<UpgradeResponse>> checkUpgradeVersion(@Path("os") String os,
                                                          @Path("release") int release,
                                                          @Path("major") int major,
                                                          @Path("minor") int minor);

    /**
     * Longitude is sent under the query name long, unlike getElevation, which uses lon.
     */
    @GET("v2/weather/all")
    Single<Response<WeatherInformationResponse>> getWeatherInformation(@Query("lat") Double lat,
                                                                       @Query("long") Double lon,
                                                                       @Query("language") String language);

    @GET
    Observable<Response<ResponseBody>> downloadUrl(@Url String url);

    /**
     * Uses the same caller-supplied URL mechanism as downloadUrl, but the body is converted into a
     * PoiModel.
     */
    @RetainedAtRuntime
    @GET
    Single<Response<PoiModel>> getPoi(@retrofit2.http.Url String url);

    /**
     * The four box edges are primitive doubles, so they are always sent as l, r, t and b, together
     * with the map name.
     */
    @GET("tools/tiledb/size")
    Single<Response<GeofabrikMapSize>> getMapTileSize(@Query("map") String mapName,
                                                      @Query("l") double left,
                                                      @Query("r") double right,
                                                      @Query("t") double top,
                                                      @Query("b") double bottom);

    @GET("advertising")
    Single<Response<AdModel>> getAdvertising(@Query("geo_data") String geoData);

    /**
     * Both bounds are boxed Longs, so either can be null and is then left out of the query.
     */
    @GET("statistic")
    Single<Response<UserStatistics>> getUserStatistics(@Query("from") Long startTime,
                                                       @Query("till") Long endTime);

}
