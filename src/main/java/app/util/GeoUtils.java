package app.util;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import eu.ixmero.kompass.model.db_models.LocationDb;
import eu.ixmero.kompass.model.db_models.OfflineMapBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversions between the app's stored geometry and the map's geometry types.
 */
public final class GeoUtils {

    private GeoUtils() {
    }

    /**
     * GeoJSON coordinates are longitude first: [lon, lat(, alt)]. A null list gives an empty one.
     */
    public static List<LocationDb> toLocationList(List<double[]> coordinates) {
        List<LocationDb> locations = new ArrayList<>();
        if (coordinates == null) {
            return locations;
        }
        for (double[] point : coordinates) {
            LocationDb location = new LocationDb(point[1], point[0]);
            if (point.length > 2) {
                location.setAltitude(point[2]);
            }
            locations.add(location);
        }
        return locations;
    }

    public static OfflineMapBounds toOfflineMapBounds(LatLngBounds bounds) {
        OfflineMapBounds mapBounds = new OfflineMapBounds();
        mapBounds.setNorthLat(bounds.getLatNorth());
        mapBounds.setSouthLat(bounds.getLatSouth());
        mapBounds.setEastLon(bounds.getLonEast());
        mapBounds.setWestLon(bounds.getLonWest());
        return mapBounds;
    }
}
