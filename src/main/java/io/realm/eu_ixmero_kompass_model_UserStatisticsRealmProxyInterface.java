/*
 * Declares realmGet$/realmSet$ accessor pairs for a stored user statistics record: a time range
 * and motion time as long, length as double, height gain and loss as float, and the highest point
 * as int.
 */
package io.realm;

public interface eu_ixmero_kompass_model_UserStatisticsRealmProxyInterface {
    public long realmGet$fromTime();
    public void realmSet$fromTime(long value);
    public long realmGet$toTime();
    public void realmSet$toTime(long value);
    public long realmGet$timeInMotion();
    public void realmSet$timeInMotion(long value);
    public double realmGet$length();
    public void realmSet$length(double value);
    public float realmGet$heightUp();
    public void realmSet$heightUp(float value);
    public float realmGet$heightDown();
    public void realmSet$heightDown(float value);
    public int realmGet$highestPoint();
    public void realmSet$highestPoint(int value);
}
