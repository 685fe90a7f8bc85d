package event;

/**
 * Posted when the backend says this app version must be upgraded.
 */
public class UpgradeCheckEvent {
}
