// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.offline;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

/** The tiles of a style within bounds, from one zoom level to another. */
public class OfflineTilePyramidRegionDefinition implements OfflineRegionDefinition {

    private final String styleURL;
    private final LatLngBounds bounds;
    private final double minZoom;
    private final double maxZoom;
    private final float pixelRatio;

    public OfflineTilePyramidRegionDefinition(String styleURL, LatLngBounds bounds, double minZoom, double maxZoom,
                                              float pixelRatio) {
        this.styleURL = styleURL;
        this.bounds = bounds;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.pixelRatio = pixelRatio;
    }

    @Override
    public LatLngBounds getBounds() {
        return bounds;
    }

    @Override
    public double getMinZoom() {
        return minZoom;
    }

    @Override
    public double getMaxZoom() {
        return maxZoom;
    }

    @Override
    public String getStyleURL() {
        return styleURL;
    }

    public float getPixelRatio() {
        return pixelRatio;
    }

    /** The number of 512-pixel tiles of the bounds over the zoom levels (Web Mercator). */
    long tileCount() {
        long count = 0;
        for (int z = (int) Math.floor(minZoom); z <= (int) Math.ceil(maxZoom); z++) {
            int n = 1 << z;
            long columns = tile(bounds.getLonEast(), n, true) - tile(bounds.getLonWest(), n, true) + 1;
            long rows = tile(bounds.getLatSouth(), n, false) - tile(bounds.getLatNorth(), n, false) + 1;
            count += Math.max(1, columns) * Math.max(1, rows);
        }
        return count;
    }

    private static long tile(double degrees, int n, boolean longitude) {
        double unit;
        if (longitude) {
            unit = (degrees + 180) / 360;
        } else {
            double lat = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, degrees)));
            unit = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
        }
        return Math.min(n - 1, Math.max(0, (long) Math.floor(unit * n)));
    }
}
