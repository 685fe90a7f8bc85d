/*
 * Hands out EventBus's process-wide default bus, so every caller shares one instance.
 */
package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus.
 */
public final class EventDispatcher {

    private EventDispatcher() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
