/*
 * Models a route waypoint whose name and coordinates Realm persists. Its UI state is marked
 * @Ignore and lives only on the object: activation, current-location and new-waypoint flags, and
 * the planning type. Coordinates start at a sentinel so validity checks can tell an unset point
 * from a placed one. A fixed name string marks a collapse placeholder rather than a real stop.
 */
package eu.ixmero.kompass.model.db_models;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WaypointDb extends RealmObject {

    /**
     * The constructor stores this sentinel in both coordinates, and isWayPointValid fails while
     * either one still equals it.
     */
    private static final int INVALID_POINT_FLAG = -11111;
    private String name;
    private double latitude;
    private double longitude;

    @Ignore
    private boolean activated;

    @Ignore
    private boolean isCurrentLocation;

    // -1 undefined, 1 from search, 2 from map
    @Ignore
    private @PlanningType
    int planningType;

    @Ignore
    private boolean isNewWayPoint;

    public WaypointDb() {
        longitude = INVALID_POINT_FLAG;
        latitude = INVALID_POINT_FLAG;
        planningType = -1;
    }


    /**
     * Source-only marker annotation with no members, used to tag planningType values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PlanningType {
    }

    private void setPlanningType(@PlanningType int planningType) {
        this.planningType = planningType;
    }

    public void setNewWayPoint(boolean newWayPoint) {
        isNewWayPoint = newWayPoint;
    }

    public boolean isNewWayPoint() {
        return isNewWayPoint;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public boolean isActivated() {
        return activated;
    }

    public boolean isCurrentLocation() {
        return isCurrentLocation;
    }

    public boolean isPlanningCollapseItem() {
        return !TextUtils.isEmpty(getName()) && getName().equals("//CollapseItem--");
    }

    public boolean isFromMapType() {
        return planningType == 2;
    }

    public boolean isUndefinedType() {
        return planningType == -1;
    }

    public void setCurrentLocation(boolean currentLocation) {
        isCurrentLocation = currentLocation;
    }

    public boolean isWayPointValid() {
        // Valid only if the name is not the collapse marker and both coordinates have moved off
        // the sentinel. A point at longitude 11.4 with latitude still -11111 is invalid.
        return (TextUtils.isEmpty(name) || !name.equals("//CollapseItem--")) && longitude != INVALID_POINT_FLAG && latitude != INVALID_POINT_FLAG;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setAsFromMapType() {
        setPlanningType(2);
    }

    public void setAsSearchType() {
        setPlanningType(1);
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Order is longitude then latitude, so latitude 47.2 and longitude 11.4 give {11.4, 47.2}.
     */
    public double[] toRoutingCoordinates() {
        return new double[]{
                getLongitude(),
                getLatitude()
        };
    }
}
