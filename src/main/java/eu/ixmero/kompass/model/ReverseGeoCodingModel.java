package eu.ixmero.kompass.model;

import java.util.List;

/**
 * Reverse geocoding reply: a GeoJSON FeatureCollection of places, nearest first.
 */
public class ReverseGeoCodingModel {

    private List<GeoData> features;

    public List<GeoData> getFeatures() {
        return features;
    }

    /**
     * The name of the first place; "" when no place was found or it has no name.
     */
    public String getFirstLocationName() {
        if (features == null || features.isEmpty() || features.get(0).getProperties() == null) {
            return "";
        }
        String name = features.get(0).getProperties().getName();
        return name == null ? "" : name;
    }
}
