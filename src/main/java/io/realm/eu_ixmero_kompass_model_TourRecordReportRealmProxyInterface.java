/*
 * Declares eleven realmGet$/realmSet$ accessor pairs, one per stored field of a tour record
 * report: four boolean flags, six int measurements and one String reason.
 */
package io.realm;

public interface eu_ixmero_kompass_model_TourRecordReportRealmProxyInterface {
    /**
     * For a boolean field named isValid the accessor keeps the is prefix, so the getter is
     * realmGet$isValid and not a get-style name.
     */
    public boolean realmGet$isValid();
    public void realmSet$isValid(boolean value);
    public String realmGet$invalidReason();
    public void realmSet$invalidReason(String value);
    public boolean realmGet$shouldNotBeReceived();
    public void realmSet$shouldNotBeReceived(boolean value);
    /**
     * Every numeric field here is a primitive int, so none can be null and none can hold a
     * fractional value.
     */
    public int realmGet$accuracy();
    public void realmSet$accuracy(int value);
    public int realmGet$timeSinceLastUpdate();
    public void realmSet$timeSinceLastUpdate(int value);
    public int realmGet$distance();
    public void realmSet$distance(int value);
    public int realmGet$altitude();
    public void realmSet$altitude(int value);
    public boolean realmGet$altitudeIgnored();
    public void realmSet$altitudeIgnored(boolean value);
    public int realmGet$altitudeChange();
    public void realmSet$altitudeChange(int value);
    public int realmGet$speed();
    public void realmSet$speed(int value);
    public boolean realmGet$pausedTour();
    public void realmSet$pausedTour(boolean value);
}
