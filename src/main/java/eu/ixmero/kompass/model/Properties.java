package eu.ixmero.kompass.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Properties of a GeoJSON feature. Geocoder results fill the place fields; a feature built by the
 * app leaves them null, and Gson then writes an empty object.
 */
public class Properties {
    private String name;
    private String city;
    private String state;
    private String country;
    private String postcode;
    @SerializedName("osm_key")
    private String osmKey;
    @SerializedName("osm_value")
    private String osmValue;

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getOsmKey() {
        return osmKey;
    }

    public String getOsmValue() {
        return osmValue;
    }

    /**
     * Country, city and OSM value, those that are set, joined by ", ".
     */
    public String getCountryCityAndOsmText(Context context) {
        List<String> parts = new ArrayList<>(3);
        for (String part : new String[] {country, city, osmValue}) {
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join(", ", parts);
    }
}
