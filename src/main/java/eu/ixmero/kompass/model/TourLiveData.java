/*
 * Keeps the running figures of a tour in progress: distance, duration, altitude gain and loss,
 * timing marks, pause state and the latest positions. fromTourDb seeds an instance from a stored
 * TourDb, the setters update it afterwards, and clone produces a copy to hand on. stateOfChange
 * marks a transition; it is read through isStateOfChange and isResumedState and cleared with
 * resetStateOfChange.
 */
package eu.ixmero.kompass.model;

import app.util.GeoUtils;

import android.location.Location;

import eu.ixmero.kompass.model.db_models.TourDb;

public class TourLiveData implements Cloneable {

    private float distance;
    private long duration, startTime, endTime, secondsSinceEpoch, resumedStartTime, lastTourLocationUpdate;
    private float upAltitude, downAltitude;
    private String stateOfChange;
    private boolean isPaused;
    private Location location, altitudeLocation;

    public static TourLiveData fromTourDb(TourDb tourDb) {
        // tourDb must not be null. Unlike Tour.fromTourDb, there is no null check, so the first
        // getter call would throw NullPointerException.
        TourLiveData liveData = new TourLiveData();
        liveData.setDistance(tourDb.getDistance());
        // Location is taken from the last stored point only when points exist; otherwise it stays
        // null.
        if (tourDb.getPoints() != null && !tourDb.getPoints().isEmpty())
            liveData.setLocation(GeoUtils.toLocation(tourDb.getPoints().last()));
        // Called whether or not a last altitude location exists.
        liveData.setAltitudeLocation(GeoUtils.toLocation(tourDb.getLastAltitudeLocation()));
        liveData.setStartTime(tourDb.getStartTime());
        liveData.setDuration(tourDb.getDuration());
        liveData.setUpAltitude(tourDb.getUpAltitude());
        liveData.setDownAltitude(tourDb.getDownAltitude());
        liveData.setPaused(tourDb.isPaused());
        liveData.setLastTourLocationUpdate(tourDb.getLastTourLocationUpdate());
        // endTime, secondsSinceEpoch, resumedStartTime and stateOfChange are not restored, so they
        // keep 0 or null.
        return liveData;
    }

    public Location getAltitudeLocation() {
        return altitudeLocation;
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

    public long getLastTourLocationUpdate() {
        return lastTourLocationUpdate;
    }

    public Location getLocation() {
        return location;
    }

    public long getResumedStartTime() {
        return resumedStartTime;
    }

    public long getSecondsSinceEpoch() {
        return secondsSinceEpoch;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStateOfChange() {
        return stateOfChange;
    }

    public float getUpAltitude() {
        return upAltitude;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isResumedState() {
        // Exact, case-sensitive match, so "Resumed", " resumed" and null all return false.
        return getStateOfChange() != null && getStateOfChange().equals("resumed");
    }

    public boolean isStateOfChange() {
        // An empty string counts as no change, the same as null.
        return stateOfChange != null && !stateOfChange.isEmpty();
    }

    public void resetStateOfChange() {
        // After this call, both isStateOfChange and isResumedState return false.
        stateOfChange = null;
    }

    public void setAltitudeLocation(Location altitudeLocation) {
        this.altitudeLocation = altitudeLocation;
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

    public void setLastTourLocationUpdate(long lastTourLocationUpdate) {
        this.lastTourLocationUpdate = lastTourLocationUpdate;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public void setResumedStartTime(long resumedStartTime) {
        this.resumedStartTime = resumedStartTime;
    }

    public void setSecondsSinceEpoch(long secondsSinceEpoch) {
        this.secondsSinceEpoch = secondsSinceEpoch;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStateOfChange(String stateOfChange) {
        this.stateOfChange = stateOfChange;
    }

    public void setUpAltitude(float upAltitude) {
        this.upAltitude = upAltitude;
    }

    @Override
    public TourLiveData clone() {
        try {
            // Shallow copy: primitives are copied, but location and altitudeLocation refer to the
            // same Location objects in both instances. Mutating one through the copy changes the
            // original.
            return (TourLiveData) super.clone();
        } catch (CloneNotSupportedException e) {
            // This line cannot be reached in practice: the class implements Cloneable, so
            // Object.clone does not throw.
            throw new AssertionError();
        }
    }
}
