package app.event;

import org.greenrobot.eventbus.EventBusException;

import app.logging.Logger;
import app.util.EventBusUtils;

/**
 * Registers screens on the app's event bus.
 */
public final class EventBusHelper {

    private EventBusHelper() {
    }

    /**
     * Registers the subscriber once. A subscriber without @Subscribe methods receives nothing, so
     * the bus's refusal of it is only logged.
     */
    public static void register(Object subscriber) {
        try {
            EventBusUtils.registerSafely(subscriber);
        } catch (EventBusException e) {
            Logger.debug(e.getMessage());
        }
    }
}
