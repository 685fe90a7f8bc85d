/*
 * Three argument-free void hooks an implementer receives for trip actions.
 */
package app.map.ui;

public interface TripActionCallbacks {
    public void onTripStarted();

    public void onTripStopped();

    public void onTripSaved();
}
