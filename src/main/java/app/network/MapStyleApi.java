/*
 * Retrofit interface with a single POST that uses the mapStyle string as the whole relative path
 * and sends the style object as body, returning the raw response.
 */
package app.network;

import io.reactivex.Single;
import eu.ixmero.kompass.model.UserMapsLayerStyleBody;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MapStyleApi {

    @POST("{mapStyle}")
    Single<Response<ResponseBody>> updateMapStyle(
            @Path("mapStyle") String mapStyle,
            @Body UserMapsLayerStyleBody style
    );
}
