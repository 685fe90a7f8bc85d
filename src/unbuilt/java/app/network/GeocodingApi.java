package app.network;

import eu.ixmero.kompass.model.ReverseGeoCodingModel;
import eu.ixmero.kompass.model.SearchLocationResult;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeocodingApi {

    /**
     * Longitude comes before latitude. Doubles are sent as text, so 11.5 becomes "11.5".
     */
    @GET("reverse")
    E5.w_2<Response<ReverseGeoCodingModel>> reverseGeocode(
            @Query("lon") double lon,
            @Query("lat") double lat,
            @Query("lang") String lang
    );

    /**
     * limit is a primitive and is always sent, even when it is 0.
     */
    @GET("api")
    E5.w_2<Response<SearchLocationResult>> searchLocation(
            @Query("q") String q,
            @Query("lang") String lang,
            @Query("limit") int limit
    );
}
