// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;

import java.util.ArrayList;

/**
 * A source of GeoJSON features. The data is kept as given; nothing is rendered, so no clusters
 * exist and {@link #getClusterLeaves} is always empty.
 */
public class GeoJsonSource extends Source {

    private final GeoJsonOptions options;
    private FeatureCollection featureCollection;
    private String geoJson;

    public GeoJsonSource(String id) {
        this(id, (GeoJsonOptions) null);
    }

    public GeoJsonSource(String id, GeoJsonOptions options) {
        super(id);
        this.options = options;
    }

    public GeoJsonSource(String id, String geoJson) {
        this(id, geoJson, null);
    }

    public GeoJsonSource(String id, String geoJson, GeoJsonOptions options) {
        this(id, options);
        setGeoJson(geoJson);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        this(id, features, null);
    }

    public GeoJsonSource(String id, FeatureCollection features, GeoJsonOptions options) {
        this(id, options);
        setGeoJson(features);
    }

    public void setGeoJson(FeatureCollection features) {
        this.featureCollection = features;
        this.geoJson = features != null ? features.toJson() : null;
    }

    public void setGeoJson(Feature feature) {
        setGeoJson(feature != null ? FeatureCollection.fromFeature(feature) : null);
    }

    public void setGeoJson(String json) {
        this.geoJson = json;
        this.featureCollection = null;
    }

    /** No clusters are formed without rendering, so the result is an empty collection. */
    public FeatureCollection getClusterLeaves(Feature cluster, long limit, long offset) {
        return FeatureCollection.fromFeatures(new ArrayList<>());
    }

    @Override
    public String toString() {
        return "GeoJsonSource{id=" + getId() + ", options=" + options + ", data="
                + (featureCollection != null
                ? featureCollection.features().size() + " features" : geoJson) + "}";
    }
}
