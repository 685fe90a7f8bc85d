/*
 * Stores one tour record report as a Realm object: accuracy, altitude and altitude change,
 * distance, speed, time since the last update, validity with an invalidReason, and the flags
 * altitudeIgnored, pausedTour and shouldNotBeReceived. Each public getter and setter goes through
 * a matching realmGet$ or realmSet$ accessor. Here those accessors read or write the plain field,
 * and Realm's generated proxy subclass overrides them for managed objects so the same calls reach
 * the database. The constructor links a proxy instance to its Realm context.
 */
package eu.ixmero.kompass.model;

import io.realm.RealmObject;
import io.realm.eu_ixmero_kompass_model_TourRecordReportRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TourRecordReport extends RealmObject
        implements eu_ixmero_kompass_model_TourRecordReportRealmProxyInterface {
    private int accuracy;
    private int altitude;
    private int altitudeChange;
    private boolean altitudeIgnored;
    private int distance;
    /**
     * invalidReason is the only reference-typed field and may be null; every other field defaults
     * to 0 or false.
     */
    private String invalidReason;
    /**
     * Because the field is named isValid, its accessors are realmGet$isValid and realmSet$isValid,
     * while the public pair is isValidLocation and setValid.
     */
    private boolean isValid;
    private boolean pausedTour;
    private boolean shouldNotBeReceived;
    private int speed;
    private int timeSinceLastUpdate;

    /**
     * Only a Realm proxy subclass passes this instanceof check; for a plain new TourRecordReport()
     * the constructor does nothing.
     */
    public TourRecordReport() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getAccuracy() {
        return realmGet$accuracy();
    }

    public int getAltitude() {
        return realmGet$altitude();
    }

    public int getAltitudeChange() {
        return realmGet$altitudeChange();
    }

    public int getDistance() {
        return realmGet$distance();
    }

    public String getInvalidReason() {
        return realmGet$invalidReason();
    }

    public int getSpeed() {
        return realmGet$speed();
    }

    /**
     * timeSinceLastUpdate is stored as an int and widened to long here, while
     * setTimeSinceLastUpdate still takes an int.
     */
    public long getTimeSinceLastUpdate() {
        return realmGet$timeSinceLastUpdate();
    }

    public boolean isAltitudeIgnored() {
        return realmGet$altitudeIgnored();
    }

    public boolean isPausedTour() {
        return realmGet$pausedTour();
    }

    public boolean isShouldNotBeReceived() {
        return realmGet$shouldNotBeReceived();
    }

    public boolean isValidLocation() {
        return realmGet$isValid();
    }

    public void setAccuracy(int i) {
        realmSet$accuracy(i);
    }

    public void setAltitude(int i) {
        realmSet$altitude(i);
    }

    public void setAltitudeChange(int i) {
        realmSet$altitudeChange(i);
    }

    public void setAltitudeIgnored(boolean z) {
        realmSet$altitudeIgnored(z);
    }

    public void setDistance(int i) {
        realmSet$distance(i);
    }

    public void setInvalidReason(String str) {
        realmSet$invalidReason(str);
    }

    public void setPausedTour(boolean z) {
        realmSet$pausedTour(z);
    }

    public void setShouldNotBeReceived(boolean z) {
        realmSet$shouldNotBeReceived(z);
    }

    public void setSpeed(int i) {
        realmSet$speed(i);
    }

    public void setTimeSinceLastUpdate(int i) {
        realmSet$timeSinceLastUpdate(i);
    }

    public void setValid(boolean z) {
        realmSet$isValid(z);
    }

    /**
     * On an unmanaged object these accessors touch only the Java fields; managed objects use the
     * proxy's overrides, which follow Realm's rule that writes happen inside a write transaction.
     */
    public int realmGet$accuracy() {
        return this.accuracy;
    }

    public int realmGet$altitude() {
        return this.altitude;
    }

    public int realmGet$altitudeChange() {
        return this.altitudeChange;
    }

    public boolean realmGet$altitudeIgnored() {
        return this.altitudeIgnored;
    }

    public int realmGet$distance() {
        return this.distance;
    }

    public String realmGet$invalidReason() {
        return this.invalidReason;
    }

    public boolean realmGet$isValid() {
        return this.isValid;
    }

    public boolean realmGet$pausedTour() {
        return this.pausedTour;
    }

    public boolean realmGet$shouldNotBeReceived() {
        return this.shouldNotBeReceived;
    }

    public int realmGet$speed() {
        return this.speed;
    }

    public int realmGet$timeSinceLastUpdate() {
        return this.timeSinceLastUpdate;
    }

    public void realmSet$accuracy(int i) {
        this.accuracy = i;
    }

    public void realmSet$altitude(int i) {
        this.altitude = i;
    }

    public void realmSet$altitudeChange(int i) {
        this.altitudeChange = i;
    }

    public void realmSet$altitudeIgnored(boolean z) {
        this.altitudeIgnored = z;
    }

    public void realmSet$distance(int i) {
        this.distance = i;
    }

    public void realmSet$invalidReason(String str) {
        this.invalidReason = str;
    }

    public void realmSet$isValid(boolean z) {
        this.isValid = z;
    }

    public void realmSet$pausedTour(boolean z) {
        this.pausedTour = z;
    }

    public void realmSet$shouldNotBeReceived(boolean z) {
        this.shouldNotBeReceived = z;
    }

    public void realmSet$speed(int i) {
        this.speed = i;
    }

    public void realmSet$timeSinceLastUpdate(int i) {
        this.timeSinceLastUpdate = i;
    }
}
