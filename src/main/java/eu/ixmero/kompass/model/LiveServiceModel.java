/*
 * Outgoing payload for live tracking: an API key, a nickname and a GeoData position. An image
 * string can be attached later with setImage. Gson sends geoData under geo_data, and apiKey has no
 * getter.
 */
package eu.ixmero.kompass.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model is used to send live data to the server
 */
public class LiveServiceModel {

    private String nickname;

    private String apiKey;

    @SerializedName("geo_data")
    private GeoData geoData;

    @SerializedName("image")
    private String image;


    public LiveServiceModel(String apiKey, GeoData geoData, String nickname) {
        this.apiKey = apiKey;
        this.geoData = geoData;
        this.nickname = nickname;
    }

    public GeoData getGeoData() {
        return geoData;
    }

    public String getNickname() {
        return nickname;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
