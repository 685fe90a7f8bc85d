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
     * The name of the first place, or null when there is none.
     */
    public String getFirstLocationName() {
        if (features == null || features.isEmpty() || features.get(0).getProperties() == null) {
            return null;
        }
        return features.get(0).getProperties().getName();
    }
}
