package app.service;

/**
 * The app's location tracking, as the screens hold it.
 */
public class LocationTracker {
}
