package app.events;

/**
 * Posted when the profile photo has changed and the profile should show it again.
 */
public class ProfileRefreshEvent {
}
