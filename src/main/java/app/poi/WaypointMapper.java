/*
 * Turns a map touch point into a new WaypointDb; toWaypoint only delegates to the private builder,
 * which copies latitude and longitude.
 */
package app.poi;

import com.mapbox.mapboxsdk.geometry.LatLng;

import eu.ixmero.kompass.model.db_models.WaypointDb;

public abstract class WaypointMapper {

    public static final WaypointDb toWaypoint(LatLng touchPoint) {
        return buildWaypoint(touchPoint);
    }

    private static final WaypointDb buildWaypoint(LatLng touchPoint) {
        // Each call returns a fresh object; any field other than the two coordinates keeps
        // whatever the WaypointDb constructor leaves there.
        WaypointDb waypoint = new WaypointDb();
        waypoint.setLatitude(touchPoint.getLatitude());
        waypoint.setLongitude(touchPoint.getLongitude());
        return waypoint;
    }

}
