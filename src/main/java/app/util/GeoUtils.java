package app.util;

import android.content.Context;
import android.location.Location;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import eu.ixmero.kompass.R;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import eu.ixmero.kompass.model.db_models.LocationDb;
import eu.ixmero.kompass.model.db_models.OfflineMapBounds;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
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

    /**
     * The same for coordinates given as lists: [lon, lat(, alt)] each.
     */
    public static List<LocationDb> toLatLngs(List<List<Double>> coordinates) {
        List<double[]> points = new ArrayList<>();
        if (coordinates != null) {
            for (List<Double> point : coordinates) {
                double[] values = new double[point.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = point.get(i);
                }
                points.add(values);
            }
        }
        return toLocationList(points);
    }

    public static OfflineMapBounds toOfflineMapBounds(LatLngBounds bounds) {
        OfflineMapBounds mapBounds = new OfflineMapBounds();
        mapBounds.setNorthLat(bounds.getLatNorth());
        mapBounds.setSouthLat(bounds.getLatSouth());
        mapBounds.setEastLon(bounds.getLonEast());
        mapBounds.setWestLon(bounds.getLonWest());
        return mapBounds;
    }

    /**
     * Same conversion as toOfflineMapBounds; the name the map-area code uses.
     */
    public static OfflineMapBounds toMapBoundDb(LatLngBounds bounds) {
        return toOfflineMapBounds(bounds);
    }

    public static LatLngBounds toLatLngBounds(OfflineMapBounds mapBounds) {
        return LatLngBounds.from(mapBounds.getNorthLat(), mapBounds.getEastLon(), mapBounds.getSouthLat(), mapBounds.getWestLon());
    }

    /**
     * One LatLngBounds per stored bound, in order. A null list gives an empty one.
     */
    public static List<LatLngBounds> toLatLngBounds(List<OfflineMapBounds> mapBounds) {
        List<LatLngBounds> boundsList = new ArrayList<>();
        if (mapBounds == null) {
            return boundsList;
        }
        for (OfflineMapBounds bounds : mapBounds) {
            boundsList.add(toLatLngBounds(bounds));
        }
        return boundsList;
    }

    /**
     * GeoJSON MultiPolygon coordinates with one polygon per bound: a closed ring of the five corner
     * points west-south, east-south, east-north, west-north, west-south, each [lon, lat].
     */
    public static List<List<List<Double[]>>> toPolygonCoordinates(List<OfflineMapBounds> mapBounds) {
        List<List<List<Double[]>>> polygons = new ArrayList<>();
        if (mapBounds == null) {
            return polygons;
        }
        for (OfflineMapBounds b : mapBounds) {
            List<Double[]> ring = Arrays.asList(
                    new Double[] {b.getWestLon(), b.getSouthLat()},
                    new Double[] {b.getEastLon(), b.getSouthLat()},
                    new Double[] {b.getEastLon(), b.getNorthLat()},
                    new Double[] {b.getWestLon(), b.getNorthLat()},
                    new Double[] {b.getWestLon(), b.getSouthLat()});
            List<List<Double[]>> polygon = new ArrayList<>(1);
            polygon.add(new ArrayList<>(ring));
            polygons.add(polygon);
        }
        return polygons;
    }

    /**
     * A GeoJSON position is longitude first, so the arguments come in that order.
     */
    public static LatLng latLngOf(Double longitude, Double latitude) {
        return new LatLng(latitude, longitude);
    }

    /**
     * The stored point as a Location with latitude, longitude and altitude; null stays null.
     */
    public static Location toLocation(LocationDb locationDb) {
        if (locationDb == null) {
            return null;
        }
        Location location = new Location(locationDb.getProvider());
        location.setLatitude(locationDb.getLatitude());
        location.setLongitude(locationDb.getLongitude());
        location.setAltitude(locationDb.getAltitude());
        return location;
    }

    public static RealmList<LocationDb> toLocationDbList(List<LatLng> points) {
        RealmList<LocationDb> locations = new RealmList<>();
        if (points == null) {
            return locations;
        }
        for (LatLng point : points) {
            LocationDb location = new LocationDb(point.getLatitude(), point.getLongitude());
            location.setAltitude(point.getAltitude());
            locations.add(location);
        }
        return locations;
    }

    /**
     * The map styles the app knows: the free, pro and partner layers.
     */
    public static boolean isValidStyle(String styleName) {
        return Arrays.asList("kompass_topo", "kompass_osm", "kompass_winter", "kompass_satellite", "kompass_classic",
                "tf_outdoors", "tf_cycling", "hkf_classic", "hkf_bike_classic").contains(styleName);
    }

    /**
     * A Location at the given point; null for a null point.
     */
    public static Location locationOf(LatLng point) {
        if (point == null) {
            return null;
        }
        return locationOf(point.getLatitude(), point.getLongitude());
    }

    public static Location locationOf(double latitude, double longitude) {
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * Draws a recorded track on the map, over its outline (addTrackOutlinePolyline).
     */
    public static Polyline addTrackPolyline(MapboxMap map, List<LatLng> points, Context context) {
        return RouteUtils.INSTANCE.drawStyledRoute(map, points, context, R.color.recording_track, R.dimen.recording_track_width);
    }

    public static Polyline addTrackOutlinePolyline(MapboxMap map, List<LatLng> points, Context context) {
        return RouteUtils.INSTANCE.drawStyledRoute(map, points, context, R.color.recording_track_outline, R.dimen.recording_track_outline_width);
    }
}
