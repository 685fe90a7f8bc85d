/*
 * Retrofit declarations for tour endpoints under v2, relative to the base URL. Every method
 * returns Single<Response<...>>, so with Retrofit's Rx adapter a non-2xx status arrives as a
 * Response to inspect rather than as an error, while transport failures still signal an error.
 * Several methods share one path and differ only in their query parameters, so the server tells
 * them apart by which parameters are present.
 */
package app.network;

import io.reactivex.Single;
import eu.ixmero.kompass.model.BaseNetworkModel;
import eu.ixmero.kompass.model.FetchingToursDetailsModel;
import eu.ixmero.kompass.model.FetchingToursModel;
import eu.ixmero.kompass.model.LikeTourResponse;
import eu.ixmero.kompass.model.PrivacyTourChangedModel;
import eu.ixmero.kompass.model.TagsResponse;
import eu.ixmero.kompass.model.TourDetailsResponse;
import eu.ixmero.kompass.model.UpdateTourPrivacyModel;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TourApi {

    @GET("v2/tour/{tourId}")
    Single<Response<TourDetailsResponse>> getTour(@Path("tourId") String tourId);

    /**
     * The user/tour/{tourId} path serves DELETE here, PUT in updateTourPrivacy and GET in
     * getUserTour.
     */
    @DELETE("v2/user/tour/{tourId}")
    Single<Response<BaseNetworkModel>> deleteTour(@Path("tourId") String tourId);

    @POST("v2/user/tour/{tourId}/like")
    Single<Response<LikeTourResponse>> likeTour(@Path("tourId") String tourId);

    @GET("v2/tag")
    Single<Response<TagsResponse>> getTags();

    /**
     * Elevation data comes back as a raw ResponseBody for the caller to read; getTourElevation
     * makes the same call on the public tour path.
     */
    @GET("v2/user/tour/{tourId}/elevation")
    Single<Response<ResponseBody>> getUserTourElevation(
            @Path("tourId") String tourId,
            @Query("type") String type,
            @Query("fontSize") int fontSize
    );

    /**
     * getProductToursByIsbn and getProductToursByPublisher call this same path with other
     * parameters.
     */
    @GET("v2/user/product/tour")
    Single<Response<FetchingToursDetailsModel>> getProductToursByChannel(
            @Query("channelId") String channelId,
            @Query("editionId") String editionId
    );

    @GET("v2/tour/{tourId}/elevation")
    Single<Response<ResponseBody>> getTourElevation(
            @Path("tourId") String tourId,
            @Query("type") String type,
            @Query("fontSize") int fontSize
    );

    @GET("v2/tour")
    Single<Response<FetchingToursModel>> getTours(
            @QueryMap Map<String, String> params
    );

    /**
     * tourIds is sent as one string, so any joining of several ids must happen before the call.
     */
    @GET("v2/user/tour")
    Single<Response<FetchingToursModel>> getUserTours(
            @Query("tourIds") String tourIds
    );

    @GET("v2/user/tour")
    Single<Response<FetchingToursModel>> getUserToursByQuery(
            @QueryMap Map<String, String> params
    );

    @GET("v2/user/product/tour")
    Single<Response<FetchingToursDetailsModel>> getProductToursByIsbn(
            @Query("publisherNumber") String publisherNumber,
            @Query("isbn") String isbn
    );

    @GET("v2/tour")
    Single<Response<FetchingToursModel>> getToursByIds(
            @Query("tourIds") String tourIds
    );

    @PUT("v2/user/tour/{tourId}")
    Single<Response<PrivacyTourChangedModel>> updateTourPrivacy(
            @Path("tourId") String tourId,
            @Body UpdateTourPrivacyModel model
    );

    @GET("v2/user/tour/{tourId}")
    Single<Response<TourDetailsResponse>> getUserTour(
            @Path("tourId") String tourId
    );

    @GET("v2/user/product/tour")
    Single<Response<FetchingToursDetailsModel>> getProductToursByPublisher(
            @Query("publisherNumbers") String publisherNumbers
    );

    /**
     * page is an int but limit is a long; both are written as decimal query values.
     */
    @GET("v2/user/tour")
    Single<Response<FetchingToursDetailsModel>> getUserToursPage(
            @Query("dataSources") String dataSources,
            @Query("page") int page,
            @Query("limit") long limit
    );

    @GET("v2/user/tour")
    Single<Response<FetchingToursDetailsModel>> getUserToursFiltered(
            @Query("dataSources") String dataSources,
            @Query("type") String type,
            @Query("ordering") String ordering,
            @Query("page") int page,
            @Query("limit") long limit
    );
}
