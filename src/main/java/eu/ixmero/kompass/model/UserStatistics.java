/*
 * Stores one set of user statistics as a Realm object: a time range from fromTime to toTime,
 * height up and down, highest point, length and time in motion. Public getters read through
 * realmGet$ accessors so a Realm proxy can serve managed values. Only fromTime and toTime have
 * public setters, and the other values can be written only through their realmSet$ accessors.
 */
package eu.ixmero.kompass.model;

import io.realm.RealmObject;
import io.realm.eu_ixmero_kompass_model_UserStatisticsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserStatistics extends RealmObject implements eu_ixmero_kompass_model_UserStatisticsRealmProxyInterface {
    private long fromTime;
    private float heightDown;
    private float heightUp;
    private int highestPoint;
    private double length;
    private long timeInMotion;
    private long toTime;

    /**
     * The context is injected only when this instance is a Realm proxy; a plain new object keeps
     * every field at 0.
     */
    public UserStatistics() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getFromTime() {
        return realmGet$fromTime();
    }

    public float getHeightDown() {
        return realmGet$heightDown();
    }

    public float getHeightUp() {
        return realmGet$heightUp();
    }

    public int getHighestPoint() {
        return realmGet$highestPoint();
    }

    public double getLength() {
        return realmGet$length();
    }

    public long getTimeInMotion() {
        return realmGet$timeInMotion();
    }

    public long getToTime() {
        return realmGet$toTime();
    }

    public void setFromTime(long j) {
        realmSet$fromTime(j);
    }

    public void setToTime(long j) {
        realmSet$toTime(j);
    }

    /**
     * These accessors read and write the Java fields of an unmanaged object; Realm's proxy
     * subclass overrides them for managed objects.
     */
    public long realmGet$fromTime() {
        return this.fromTime;
    }

    public float realmGet$heightDown() {
        return this.heightDown;
    }

    public float realmGet$heightUp() {
        return this.heightUp;
    }

    public int realmGet$highestPoint() {
        return this.highestPoint;
    }

    public double realmGet$length() {
        return this.length;
    }

    public long realmGet$timeInMotion() {
        return this.timeInMotion;
    }

    public long realmGet$toTime() {
        return this.toTime;
    }

    public void realmSet$fromTime(long j) {
        this.fromTime = j;
    }

    public void realmSet$heightDown(float f) {
        this.heightDown = f;
    }

    public void realmSet$heightUp(float f) {
        this.heightUp = f;
    }

    public void realmSet$highestPoint(int i) {
        this.highestPoint = i;
    }

    public void realmSet$length(double d) {
        this.length = d;
    }

    public void realmSet$timeInMotion(long j) {
        this.timeInMotion = j;
    }

    public void realmSet$toTime(long j) {
        this.toTime = j;
    }
}
