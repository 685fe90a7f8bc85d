package app.event;

/**
 * Posted when syncing the user's maps with the server ended, with the outcome.
 */
public class MapSyncEvent {
    private final boolean success;
    private final String message;

    public MapSyncEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
