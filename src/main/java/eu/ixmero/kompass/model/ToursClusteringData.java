/*
 * Builds a GeoJSON-style FeatureCollection whose type string is fixed and whose features list
 * starts empty.
 */
package eu.ixmero.kompass.model;

import java.util.ArrayList;
import java.util.List;

public final class ToursClusteringData {
    private final List<ClusterData> features;
    private final String type;

    public ToursClusteringData() {
        this.type = "FeatureCollection";
        // The list reference is final but the list itself is mutable, so callers fill it through
        // getFeatures.
        this.features = new ArrayList<>();
    }

    public final List<ClusterData> getFeatures() {
        return this.features;
    }

    public final String getType() {
        return this.type;
    }
}
