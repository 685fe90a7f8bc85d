/*
 * Request body that pairs a nickname with a GeoData, which Gson sends under the key geo_data.
 */
package eu.ixmero.kompass.model;

import com.google.gson.annotations.SerializedName;

public class GeoDataBody {

    private String nickname;

    @SerializedName("geo_data")
    private GeoData geoData;

    public GeoDataBody(GeoData geoData, String nickname) {
        this.geoData = geoData;
        this.nickname = nickname;
    }
}
