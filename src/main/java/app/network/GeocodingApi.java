/*
 * Retrofit interface for two GET endpoints relative to its base URL: reverse lookup of a point and
 * text search.
 */
package app.network;

import io.reactivex.Single;
import eu.ixmero.kompass.model.ReverseGeoCodingModel;
import eu.ixmero.kompass.model.SearchLocationResult;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeocodingApi {

    /**
     * Longitude comes before latitude here, the reverse of the order in
     * TourLocationService.fetchToursNear.
     */
    @GET("reverse")
    Single<Response<ReverseGeoCodingModel>> reverseGeocode(
            @Query("lon") double lon,
            @Query("lat") double lat,
            @Query("lang") String lang
    );

    @GET("api")
    Single<Response<SearchLocationResult>> searchLocation(
            @Query("q") String q,
            @Query("lang") String lang,
            @Query("limit") int limit
    );
}
