// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.style.sources;

import java.util.HashMap;

/** Options of a GeoJSON source, keyed by their style-spec names. */
public class GeoJsonOptions extends HashMap<String, Object> {

    /** Whether points are clustered. */
    public GeoJsonOptions withCluster(boolean cluster) {
        this.put("cluster", cluster);
        return this;
    }

    /** Highest zoom at which points are clustered. */
    public GeoJsonOptions withClusterMaxZoom(int clusterMaxZoom) {
        this.put("clusterMaxZoom", clusterMaxZoom);
        return this;
    }

    /** Cluster radius in pixels. */
    public GeoJsonOptions withClusterRadius(int clusterRadius) {
        this.put("clusterRadius", clusterRadius);
        return this;
    }
}
