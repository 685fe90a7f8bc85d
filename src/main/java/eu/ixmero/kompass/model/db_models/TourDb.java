/*
 * Realm-persisted tour record, identified by its primary key, key. It combines planning data
 * (waypoints, routing and activity type) with recorded data such as GPS points, altitudes,
 * distance and times. New instances start with an empty tourId, activity "HikingTrail", routing
 * "all" and the way, path and trail flags all true, and fromGpxImport builds an imported tour from
 * LatLng points. creationType decides what isFromPlanning and isImported return. setWayPoint
 * creates the waypoint list on first use and then appends to it.
 */
package eu.ixmero.kompass.model.db_models;

import app.util.AppUtils;
import app.util.GeoUtils;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class TourDb extends RealmObject {

    /**
     * Equals the class's simple name.
     */
    public static final String TABLE_NAME = "TourDb";

    /**
     * Each constant here spells the exact Java name of a field, so renaming a field also needs the
     * matching constant changed.
     */
    public static final String TOUR_KEY = "key";
    public static final String USER_ID = "userId";
    public static final String VERSION = "version";

    public static final String TOUR_ID = "tourId";
    public static final String IS_TOUR_PUBLIC = "isTourPublic";
    public static final String NAVIGATED_TOUR_ID = "navigatedTourId";
    public static final String CREATION_TYPE = "creationType";
    public static final String ROUTING_TYPE = "routingType";
    public static final String ACTIVITY_TYPE = "activityType";
    public static final String UPLOADED = "uploaded";
    public static final String SAVED = "saved";
    public static final String COMPLETED = "completed";
    public static final String CREATION_DATE = "creationDate";

    /**
     * As the Realm primary key, each stored tour must have a distinct key value.
     */
    @PrimaryKey
    private String key;
    private String userId;
    private int version;

    private String tourId;
    /**
     * The JSON key "public" fills this int field.
     */
    @SerializedName("public")
    private int isTourPublic;
    private String navigatedTourId;
    private String creationType;
    private String routingType;
    private String activityType;
    private boolean uploaded;
    private boolean saved;
    private boolean completed;
    private long creationDate;

    /**
     * The constructor sets all three flags to true.
     */
    private boolean way;
    private boolean path;
    private boolean trail;

    /**
     * Stays null on a new object until setWayPoint or setWayPoints assigns a list.
     */
    private RealmList<WaypointDb> wayPoints;
    private float highestAltitude;
    private float upAltitude;
    private float downAltitude;
    private float distance;
    private long duration;
    private long startTime;
    private long endTime;

    private long lastTourLocationUpdate;
    private LocationDb lastAltitudeLocation;
    private boolean paused;
    /**
     * Filled by fromGpxImport from converted LatLng points; removePoints empties this list in
     * place.
     */
    private RealmList<LocationDb> points;
    /**
     * All tags are held in a single string.
     */
    private String tags;
    private String name;
    private float rating;
    private String description;
    private int privacy;

    /**
     * Fields not set here keep Java defaults: null for the other strings and lists, zero for the
     * numbers and false for the other flags.
     */
    public TourDb() {
        // tourId starts as an empty string rather than null.
        setTourId("");
        setActivityType("HikingTrail");
        setRoutingType("all");
        setWay(true);
        setPath(true);
        setTrail(true);
    }

    /**
     * Builds a TourDb from imported GPX points; returns null for an empty point list.
     */
    public static TourDb fromGpxImport(List<LatLng> points, String name) {
        TourDb tourDb = null;
        // For a non-empty list of LatLng points named "Ridge", the result has name "Ridge",
        // creationType "imported", the constructor defaults and the points converted by GeoUtils.
        // For an empty list the method returns null as it was initialised.
        if(!AppUtils.isEmptyList(points)){
            tourDb = new TourDb();
            tourDb.setName(name);
            tourDb.setCreationType("imported");
            tourDb.setPoints(GeoUtils.toLocationDbList(points));
        }
        return tourDb;
    }

    /**
     * Returns true only when there are at least two waypoints and both the first and the last are
     * non-null and pass isWayPointValid; waypoints in between are not checked. For example, a
     * valid start, an invalid middle and a valid end give true, and a single waypoint gives false.
     */
    public boolean areDestinationAndStartPointSet() {
        boolean areDestAndStartPointSet = false;
        if (this.getWayPoints().size() >= 2) {
            WaypointDb startPoint = this.getWayPoints().get(0);
            WaypointDb destPoint = this.getWayPoints().get(this.getWayPoints().size() - 1);
            if (startPoint != null && destPoint != null && startPoint.isWayPointValid() && destPoint.isWayPointValid()) {
                areDestAndStartPointSet = true;
            }
        }
        return areDestAndStartPointSet;
    }

    public String getActivityType() {
        return activityType;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public String getCreationType() {
        return creationType;
    }

    public String getDescription() {
        return description;
    }

    public float getDistance() {
        return distance;
    }

    public float getDownAltitude() {
        return downAltitude;
    }

    public long getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public float getHighestAltitude() {
        return highestAltitude;
    }

    public int getIsTourPublic() {
        return isTourPublic;
    }

    public String getKey() {
        return key;
    }

    public LocationDb getLastAltitudeLocation() {
        return lastAltitudeLocation;
    }

    public long getLastTourLocationUpdate() {
        return lastTourLocationUpdate;
    }

    public String getName() {
        return name;
    }

    public String getNavigatedTourId() {
        return navigatedTourId;
    }

    public RealmList<LocationDb> getPoints() {
        return points;
    }

    public int getPrivacy() {
        return privacy;
    }

    public float getRating() {
        return rating;
    }

    public String getRoutingType() {
        return routingType;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTags() {
        return tags;
    }

    public String getTourId() {
        return tourId;
    }

    public float getUpAltitude() {
        return upAltitude;
    }

    public String getUserId() {
        return userId;
    }

    public int getVersion() {
        return version;
    }

    public RealmList<WaypointDb> getWayPoints() {
        return wayPoints;
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * The isEmpty check means a null or empty creationType returns false; only the exact string
     * "planned" returns true, so "Planned" does not.
     */
    public boolean isFromPlanning() {
        return !TextUtils.isEmpty(this.creationType) && this.creationType.equals("planned");
    }

    public boolean isImported() {
        // Returns false when creationType is null: the constructor leaves it unset, and only
        // fromGpxImport or setCreationType assigns it.
        return "imported".equals(this.creationType);
    }

    public boolean isPath() {
        return path;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isSaved() {
        return saved;
    }

    public boolean isTrail() {
        return trail;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public boolean isWay() {
        return way;
    }

    /**
     * Clears the existing list instead of replacing it, so anything holding the same list sees it
     * empty. If this object is managed by Realm, the call must run inside a write transaction.
     */
    public void removePoints() {
        getPoints().clear();
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public void setCreationType(String creationType) {
        this.creationType = creationType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDownAltitude(float downAltitude) {
        this.downAltitude = downAltitude;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHighestAltitude(float highestAltitude) {
        this.highestAltitude = highestAltitude;
    }

    /**
     * Takes the int form used by the "public" JSON key, not a boolean.
     */
    public void setIsTourPublic(int tourPublic) {
        isTourPublic = tourPublic;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastAltitudeLocation(LocationDb lastAltitudeLocation) {
        this.lastAltitudeLocation = lastAltitudeLocation;
    }

    public void setLastTourLocationUpdate(long lastTourLocationUpdate) {
        this.lastTourLocationUpdate = lastTourLocationUpdate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavigatedTourId(String navigatedTourId) {
        this.navigatedTourId = navigatedTourId;
    }

    public void setPath(boolean path) {
        this.path = path;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Replaces the whole list, unlike removePoints, which empties the current one.
     */
    public void setPoints(RealmList<LocationDb> points) {
        this.points = points;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setRoutingType(String routingType) {
        this.routingType = routingType;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public void setTrail(boolean trail) {
        this.trail = trail;
    }

    public void setUpAltitude(float upAltitude) {
        this.upAltitude = upAltitude;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWay(boolean way) {
        this.way = way;
    }

    /**
     * Appends rather than replaces, whatever the name suggests. On a new tour the first call
     * creates the list and gives it size 1, and a second call brings it to 2, the minimum that
     * areDestinationAndStartPointSet accepts.
     */
    public void setWayPoint(WaypointDb wayPoint) {
        if (getWayPoints() == null) {
            setWayPoints(new RealmList<WaypointDb>());
        }
        getWayPoints().add(wayPoint);
    }

    /**
     * Replaces the whole list; passing null brings back the state in which setWayPoint creates a
     * new list.
     */
    public void setWayPoints(RealmList<WaypointDb> wayPoints) {
        this.wayPoints = wayPoints;
    }
}
