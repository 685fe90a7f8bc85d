/*
 * Stores one recorded GPS point in Realm and lets it pass between Android components as a
 * Parcelable. fromLocation copies only latitude, longitude and altitude from a platform Location,
 * so provider stays null and the recording time stays 0. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order.
 */
package eu.ixmero.kompass.model.db_models;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * Entity of GPS Record locations.
 */

public class LocationDb extends RealmObject implements Parcelable {

    /**
     * Class and field names as strings for Realm queries. They must match the class name and the
     * declarations below.
     */
    public static final String LOCATION_DB = "LocationDb";
    public static final String TIME = "recordingCurrentTime";
    public static final String RESUMED = "resumedOrPausedState";

    private double longitude;
    private double latitude;
    private double altitude;
    private String provider;
    /**
     * Boxed so it can hold null. Both public constructors set it to 0, but the parcel format still
     * carries a null flag for it.
     */
    private Long recordingCurrentTime;
    private String resumedOrPausedState;

    /**
     * Provider is not copied, so the result reads as valid in isLocationValid, and its recording
     * time is 0 until it is set.
     */
    public static LocationDb fromLocation(Location location) {
        LocationDb locationDb = new LocationDb();
        locationDb.setAltitude(location.getAltitude());
        locationDb.setLatitude(location.getLatitude());
        locationDb.setLongitude(location.getLongitude());
        return locationDb;
    }

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public LocationDb() {
        this.recordingCurrentTime = 0L;
        this.resumedOrPausedState = null;
    }

    public LocationDb(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.recordingCurrentTime = 0L;
        this.resumedOrPausedState = null;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvider() {
        return provider;
    }

    public Long getRecordingCurrentTime() {
        return recordingCurrentTime;
    }

    public String getResumedOrPausedState() {
        return resumedOrPausedState;
    }

    /**
     * returns true if location is valid
     */
    public boolean isLocationValid() {
        // Locations tagged with the provider "invalid" are rejected. A location whose
        // provider was never set counts as valid.
        return !"invalid".equals(provider);
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setRecordingCurrentTime(Long recordingCurrentTime) {
        this.recordingCurrentTime = recordingCurrentTime;
    }

    public void setResumedOrPausedState(String resumedOrPausedState) {
        this.resumedOrPausedState = resumedOrPausedState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.altitude);
        dest.writeString(this.provider);
        // A presence byte comes before the value: 0 means null and nothing follows, and 1 means a
        // long follows. The Parcel constructor reads the same flag to rebuild it.
        if (this.recordingCurrentTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.recordingCurrentTime);
        }
        dest.writeString(this.resumedOrPausedState);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping any two reads would
     * silently mix up latitude, longitude and altitude, because all three are doubles.
     */
    protected LocationDb(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.altitude = in.readDouble();
        this.provider = in.readString();
        if (in.readByte() == 0) {
            this.recordingCurrentTime = null;
        } else {
            this.recordingCurrentTime = in.readLong();
        }
        this.resumedOrPausedState = in.readString();
    }

    public static final Parcelable.Creator<LocationDb> CREATOR = new Parcelable.Creator<LocationDb>() {
        @Override
        public LocationDb createFromParcel(Parcel source) {
            return new LocationDb(source);
        }

        @Override
        public LocationDb[] newArray(int size) {
            return new LocationDb[size];
        }
    };
}
